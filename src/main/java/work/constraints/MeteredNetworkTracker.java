package work.constraints;

import executor.TaskExecutor;

import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.ui.menu.ComponentFactory;
import app.ui.menu.NetworkTracker;

import tracking.NetworkState;

import model.WorkSpec;

/**
 * Handles specs that require a METERED network. isStateMet returns true while that constraint is
 * blocked.
 */
public final class MeteredNetworkTracker extends ConstraintTracker {
    public static final String TAG;
    public MeteredNetworkTracker(Context context, TaskExecutor taskExecutor) {
        super((NetworkTracker) ComponentFactory.getInstance(context, taskExecutor).networkTracker);
    }
    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }
    @Override
    public final boolean isStateMet(Object state) {
        NetworkState networkState = (NetworkState) state;
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = true;
        // Before API 26 meteredness is not checked, so any connection satisfies the constraint.
        if (sdkVersion < 26) {
            Logger.B().z(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            return !networkState.connected;
        }
        // From API 26 the network must be both connected and metered. An unmetered connection
        // still blocks.
        if (networkState.connected && networkState.metered) {
            return false;
        }
        return result;
    }
    static {
        String tagWithPrefix = Logger.G("NetworkMeteredCtrlr");
        TAG = tagWithPrefix;
    }
}
