package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class d_2 {
    public static void b(h_2 loader, com.vungle.ads.internal.downloader.p_2 request, com.vungle.ads.internal.downloader.d_2 error) {
    }
}
