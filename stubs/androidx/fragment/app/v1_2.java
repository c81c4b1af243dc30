package androidx.fragment.app;

/**
 * Stand-in for an androidx.fragment internal (obfuscated, not public): a special-effects operation.
 */
public class v1_2 {
}
