// Stand-in for the Facebook mediation adapter of Google Mobile Ads: only the members this app calls.
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookRtbNativeAd {
   public MediationNativeAdCallback f;
}
