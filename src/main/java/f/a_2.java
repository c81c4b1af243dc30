/*
 * A provider that returns, on every get(), the one context it was built with.
 */
package f;

import android.content.Context;

/**
 * Gives the application context the component was built from.
 */
public final class a_2 implements td.a_2 {
    public final Context instance;

    public a_2(Context context) {
        this.instance = context;
    }

    @Override
    public Object get() {
        return instance;
    }
}
