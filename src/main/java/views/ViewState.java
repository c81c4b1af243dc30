package views;

import java.lang.ref.WeakReference;

/**
 * A session's WebView with the time and status of its last view-hierarchy update.
 */
public final class ViewState {
    public final WeakReference<Object> target;
    public final String identifier;
    public long lastUpdateTime;
    public int status;

    public ViewState(Object target, String identifier) {
        this.target = new WeakReference<>(target);
        this.identifier = identifier;
    }

    public Object getTarget() {
        return target.get();
    }
}
