// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// The old (pre-20) unified native ad type, named by an AdMob adapter piece.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
