package com.vungle.ads.internal.network;

/**
 * Stand-in for a Vungle SDK internal (obfuscated).
 */
public class p_2 {
}
