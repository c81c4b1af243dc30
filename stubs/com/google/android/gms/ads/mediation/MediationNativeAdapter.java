// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads.mediation;

/**
 * Declares no requestNativeAd here, unlike the SDK's adapter interface.
 */
public interface MediationNativeAdapter {
}
