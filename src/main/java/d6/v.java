/*
 * Limits computed in long arithmetic: 10×1024×1024 is 10,485,760 bytes and 7×24×60×60×1000 is
 * 604,800,000 ms. b returns a new array on each call, bytes first.
 */
package d6;

/**
 * The event store's limits: at most 10 MB of events, kept for a week.
 */
public final class v {
    public static final long MAX_STORAGE_BYTES = 10L * 1024 * 1024;
    public static final long EVENT_TTL_MS = 7L * 24 * 60 * 60 * 1000;
    public static final td.a_2 b = () -> new long[] {MAX_STORAGE_BYTES, EVENT_TTL_MS};
}
