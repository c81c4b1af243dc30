/*
 * Network constraint tracker for WorkSpecs that need a non-roaming network, following the
 * NetworkTracker from ComponentFactory's queue field.
 */
package work.constraints;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.ui.menu.ComponentFactory;
import app.ui.menu.NetworkTracker;

import tracking.NetworkState;

import androidx.work.impl.model.WorkSpec;

public final class NotRoamingNetworkTracker extends ConstraintTracker {
    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }
    public NotRoamingNetworkTracker(Context context, TaskExecutor taskExecutor) {
        super((NetworkTracker) ComponentFactory.getInstance(context, taskExecutor).queue);
    }
    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }
    @Override
    public final boolean isConstrained(Object state) {
        NetworkState networkState = (NetworkState) state;
        // Constrained unless the network is connected and not roaming; unlike the metered check,
        // there is no API-level branch.
        return !networkState.connected || !networkState.notRoaming;
    }
}
