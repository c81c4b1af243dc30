package x9;

/**
 * Stand-in for a Firebase internal (obfuscated): a shared static read by MultiAdapter.
 */
public final class i_2 {
    public static Object c;
}
