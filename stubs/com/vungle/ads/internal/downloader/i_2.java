package com.vungle.ads.internal.downloader;

/**
 * Stand-in for a Vungle SDK internal (obfuscated): a download listener.
 */
public class i_2 {
}
