/*
 * Subclasses supply the filter and computeState. startTracking registers the shared receiver on
 * the application context and stopTracking removes it, so the two calls must come in pairs.
 */
package app.ui.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A platform state read from broadcasts: while tracked, each broadcast of the filter's actions
 * recomputes the state.
 */
public abstract class BroadcastTracker extends TrackerSet {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the intent's contents and computes the state afresh; setState drops it if it
            // is unchanged.
            setState(computeState());
        }
    };

    public BroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        // The platform throws IllegalArgumentException if the receiver is not registered.
        appContext.unregisterReceiver(receiver);
    }
}
