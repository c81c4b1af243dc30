// Stand-in for Google Mobile Ads mediation: only the members this app calls.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
   void onVideoComplete();
}
