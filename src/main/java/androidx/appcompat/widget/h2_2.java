/*
 * Adapts DataSetObserver change events to a ChangeCallback.
 */
package androidx.appcompat.widget;

import android.database.DataSetObserver;

import callbacks.ChangeCallback;

/** Data set observer that passes a data change on to its callback. */
public final class h2_2 extends DataSetObserver {
    public final ChangeCallback callback;
    public final int kind;

    public h2_2(ChangeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        // Only onChanged is forwarded; onInvalidated keeps DataSetObserver's default.
        this.callback.onChanged();
    }
}
