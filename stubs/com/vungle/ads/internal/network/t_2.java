package com.vungle.ads.internal.network;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class t_2 {
    public static void a(t_2 client, String first, String second) {
    }
}
