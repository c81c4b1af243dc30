package androidx.fragment.app;

/**
 * Stand-in for an androidx.fragment internal (obfuscated, not public): a special effect's info; a()
 * completes the effect, which does nothing here.
 */
public class h_2 {
    public void a() {
    }
}
