package com.vungle.ads.internal.protos;

/**
 * Stand-in for a Vungle SDK internal (obfuscated).
 */
public class g_2 {
}
