/*
 * Holds one constant lambda that returns the same fixed name on every call.
 */
package com.facebook.internal;

/**
 * Name of the event store's database.
 */
public final class i_2 {
    public static final td.a_2 e = () -> "com.google.android.datatransport.events";
}
