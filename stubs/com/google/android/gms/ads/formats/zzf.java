// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// An SDK-internal native-ad listener interface, named by an AdMob adapter piece.
package com.google.android.gms.ads.formats;

public interface zzf {
    void zzc(com.google.android.gms.internal.ads.zzbgr ad);
}
