package com.vungle.ads;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class k_2 {
    public static void c(com.vungle.ads.internal.protos.g_2 request, String id, com.vungle.ads.internal.util.p_2 logger) {
    }
}
