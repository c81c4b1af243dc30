package com.vungle.ads.internal.util;

/**
 * Stand-in for a Vungle SDK internal (obfuscated).
 */
public class p_2 {
}
