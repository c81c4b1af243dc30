// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// An SDK-internal custom-template native ad type.
package com.google.android.gms.internal.ads;

public interface zzbgr {
}
