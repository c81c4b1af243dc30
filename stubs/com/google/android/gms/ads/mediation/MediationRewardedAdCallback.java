// Stand-in for Google Mobile Ads mediation: only the members this app calls.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
   void reportAdClicked();

   void reportAdImpression();

   void onAdOpened();

   void onAdClosed();

   void onUserEarnedReward(RewardItem reward);
}
