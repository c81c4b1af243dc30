package com.vungle.ads.internal.load;

/**
 * Stand-in for a Vungle SDK internal (obfuscated).
 */
public class j_2 {
}
