package com.vungle.ads.internal.downloader;

/**
 * Stand-in for a Vungle SDK internal (obfuscated).
 */
public class d_2 {
}
