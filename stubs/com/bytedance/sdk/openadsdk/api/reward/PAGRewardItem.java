// Stand-in for Pangle: only the members this app calls.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
   /**
    * Fixed values; Pangle reports the reward set for the ad.
    */
   public int getRewardAmount() {
      return 1;
   }

   public String getRewardName() {
      return "";
   }
}
