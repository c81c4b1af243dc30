// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads;

/**
 * The SDK enum also has NATIVE, APP_OPEN_AD and more values.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
