package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (obfuscated): an ad loader; the static step does nothing here.
 */
public class h_2 {
    public static void a(h_2 target) {
    }
}
