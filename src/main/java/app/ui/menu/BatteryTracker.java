package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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
        Intent intent = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return false;
        }
        int status = intent.getIntExtra("status", -1);
        float level = intent.getIntExtra("level", -1) / (float) intent.getIntExtra("scale", -1);
        return status == 1 || level > 0.15f;
    }
}
