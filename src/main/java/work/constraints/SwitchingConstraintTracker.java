/*
 * One constraint tracker class that covers five constraints, chosen by kind: 0 battery not low, 1
 * charging, 2 connected network, 3 unmetered network, 4 storage not low. The constructor picks
 * which shared tracker to follow from ComponentFactory. matchesWorkSpec and isConstrained switch
 * on the same kind, so all three must agree for a given value.
 */
package work.constraints;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.ui.menu.BatteryTracker;
import app.ui.menu.ChargingTracker;
import app.ui.menu.ComponentFactory;
import app.ui.menu.NetworkTracker;
import app.ui.menu.StorageTracker;

import tracking.NetworkState;

import androidx.work.impl.model.WorkSpec;

public final class SwitchingConstraintTracker extends ConstraintTracker {
    public final int kind;
    public SwitchingConstraintTracker(Context context, TaskExecutor taskExecutor, int kind) {
        // Kinds 2 and 3 share the NetworkTracker, and any kind other than 1 to 4, including 0,
        // gets the BatteryTracker.
        super(kind == 1
                ? (ChargingTracker) ComponentFactory.getInstance(context, taskExecutor).context
                : kind == 2 || kind == 3
                ? (NetworkTracker) ComponentFactory.getInstance(context, taskExecutor).queue
                : kind == 4
                ? (StorageTracker) ComponentFactory.getInstance(context, taskExecutor).current
                : (BatteryTracker) ComponentFactory.getInstance(context, taskExecutor).callback);
        this.kind = kind;
    }
    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0:
                return workSpec.constraints.requiresBatteryNotLow();
            case 1:
                return workSpec.constraints.requiresCharging();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() != NetworkType.CONNECTED ? false : result;
            case 3:
                {
                    NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
                    // Kind 3 matches UNMETERED at any API level and TEMPORARILY_UNMETERED only
                    // from API 30.
                    return networkType != NetworkType.UNMETERED && (Build.VERSION.SDK_INT < 30 || networkType != NetworkType.TEMPORARILY_UNMETERED)
                            ? false : result;
                }
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }
    @Override
    public final boolean isConstrained(Object state) {
        switch (kind) {
            case 0:
                // For the Boolean kinds the constraint is blocked exactly when the tracked value
                // is false.
                return negate((Boolean) state);
            case 1:
                return negate((Boolean) state);
            case 2:
                return checkNetwork((NetworkState) state);
            case 3:
                return checkNetwork((NetworkState) state);
            default:
                return negate((Boolean) state);
        }
    }
    /**
     * Every branch unboxes the same way, so a null value would throw; notifyListener never passes
     * a null state.
     */
    public final boolean negate(Boolean value) {
        boolean booleanValue;
        switch (kind) {
            case 0:
                booleanValue = value.booleanValue();
                break;
            case 1:
                booleanValue = value.booleanValue();
                break;
            default:
                booleanValue = value.booleanValue();
                break;
        }
        return !booleanValue;
    }
    public final boolean checkNetwork(NetworkState networkState) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 2:
                // From API 26, kind 2 needs a network that is both connected and validated; below
                // that, being connected is enough.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!networkState.connected || !networkState.validated) {
                        result = true;
                    }
                } else {
                    result = !networkState.connected;
                }
                return result;
            default:
                // Kind 3 is constrained when the network is disconnected or metered; for example,
                // connected and metered gives true.
                return !networkState.connected || networkState.metered ? true : result;
        }
    }
}
