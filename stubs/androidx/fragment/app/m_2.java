package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Stand-in for an androidx.fragment internal (obfuscated, not public): the special-effects controller
 * of a container. a(operation) applies an operation's end state, which does nothing here.
 */
public class m_2 {
    public final ViewGroup a;

    public m_2(ViewGroup container) {
        this.a = container;
    }

    public static void a(v1_2 operation) {
    }
}
