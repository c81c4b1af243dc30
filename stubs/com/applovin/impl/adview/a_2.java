package com.applovin.impl.adview;

/**
 * Stand-in for an AppLovin SDK internal (obfuscated); the static step does nothing here.
 */
public class a_2 {
    public static void m(a_2 target, String first, String second) {
    }
}
