// Stand-in for Pangle: only the members this app calls.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
   void onAdShowed();

   void onAdClicked();

   void onAdDismissed();

   void onUserEarnedReward(PAGRewardItem reward);

   void onUserEarnedRewardFail(int code, String message);
}
