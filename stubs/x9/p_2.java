package x9;

import b9.QueryResultSink;

/**
 * Stand-in for a Firebase Crashlytics internal (obfuscated): holds the report encoder.
 */
public final class p_2 {
    public static final QueryResultSink a = new QueryResultSink(1);
}
