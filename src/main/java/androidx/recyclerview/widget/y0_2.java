/*
 * Adapts RecyclerView adapter change events to a ChangeCallback.
 */
package androidx.recyclerview.widget;

import callbacks.ChangeCallback;

/** Adapter observer that passes a data change on to its callback. */
public final class y0_2 extends RecyclerView.AdapterDataObserver {
    public final ChangeCallback callback;
    public final int kind;

    public y0_2(ChangeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        // Only the whole-data change is forwarded; item range notifications keep
        // AdapterDataObserver's defaults.
        this.callback.onChanged();
    }
}
