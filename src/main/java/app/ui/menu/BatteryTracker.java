package app.ui.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Whether the battery is not low, from the sticky battery broadcast.
 */
public final class BatteryTracker extends TrackerSet {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(computeState());
        }
    };

    public BatteryTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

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

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
