/*
 * Shared static state: s and t are plain mutable fields that any caller may change, and k always
 * returns 1.
 */
package com.facebook.internal;

/**
 * Interstitial timing (s: when the last one was shown, t: the least gap before the next, in ms)
 * and the schema version of the event store's database (k).
 */
public final class j0_2 {
    public static long s;
    public static long t;
    public static final td.a_2 k = () -> 1;
}
