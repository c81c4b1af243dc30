// Stand-in for the Pangle mediation adapter of Google Mobile Ads: only the members this app calls.
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAd {
   public MediationRewardedAdCallback i;
}
