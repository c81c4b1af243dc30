// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error a stand-in load reports when AdRequest.failLoads is set. */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
