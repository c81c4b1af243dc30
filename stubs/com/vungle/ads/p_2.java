package com.vungle.ads;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static step does nothing here.
 */
public class p_2 {
    public static void a(p_2 target) {
    }
}
