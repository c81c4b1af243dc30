package z9;

import android.content.Context;

/**
 * Gives the package name of the context that a provider gives (kind 18).
 */
public final class c_2 implements td.a_2 {
    public final td.a_2 context;
    public final int kind;

    public c_2(td.a_2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((Context) context.get()).getPackageName();
    }
}
