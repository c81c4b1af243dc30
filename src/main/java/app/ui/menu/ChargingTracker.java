/*
 * Power connect and disconnect broadcasts only trigger a recompute; the answer comes from the
 * status extra of the sticky ACTION_BATTERY_CHANGED intent.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Whether the device is charging, from the sticky battery broadcast.
 */
public final class ChargingTracker extends BroadcastTracker {
    public ChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    public Object computeState() {
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // Without a sticky intent, the device is reported as not charging.
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Full counts as charging; a discharging status, or the -1 default for a missing extra,
        // gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
