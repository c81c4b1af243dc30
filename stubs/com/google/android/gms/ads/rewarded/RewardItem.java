// Stand-in for Google Mobile Ads: only the members this app calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
   int getAmount();

   String getType();
}
