/*
 * The filter's two actions only trigger a recompute. The state itself always comes from the sticky
 * ACTION_BATTERY_CHANGED intent, which is read without a receiver.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Whether the battery is not low, from the sticky battery broadcast.
 */
public final class BatteryTracker extends BroadcastTracker {
    public BatteryTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public Object computeState() {
        // Registering a null receiver registers nothing and returns the sticky intent, if there is
        // one.
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // Without a sticky intent, the battery is reported as low.
            return false;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Example: level 12 on scale 100 gives 0.12, which is not above 0.15, so the result is
        // false unless the status is unknown.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // An unknown status counts as not low, whatever the level.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }
}
