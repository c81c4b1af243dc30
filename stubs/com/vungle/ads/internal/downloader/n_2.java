package com.vungle.ads.internal.downloader;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class n_2 {
    public static void a(n_2 downloader, p_2 request, i_2 listener) {
    }
}
