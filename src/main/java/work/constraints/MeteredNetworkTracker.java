/*
 * Network constraint tracker for WorkSpecs that need a metered network, following the
 * NetworkTracker held in ComponentFactory's queue field, the same one the other network trackers
 * here use.
 */
package work.constraints;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.ui.menu.ComponentFactory;
import app.ui.menu.NetworkTracker;

import tracking.NetworkState;

import androidx.work.impl.model.WorkSpec;

/**
 * Handles specs that require a METERED network. isConstrained returns true while that constraint is
 * blocked.
 */
public final class MeteredNetworkTracker extends ConstraintTracker {
    public static final String TAG;
    public MeteredNetworkTracker(Context context, TaskExecutor taskExecutor) {
        super((NetworkTracker) ComponentFactory.getInstance(context, taskExecutor).queue);
    }
    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = true;
        // Below API 26 only connectivity counts, and a debug line is logged on every call, so a
        // connected unmetered network is treated as satisfied there.
        if (sdkVersion < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        // From API 26 on, both connected and metered must hold; a connected but unmetered network
        // returns true.
        if (networkState.connected && networkState.metered) {
            return false;
        }
        return result;
    }
    static {
        TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }
}
