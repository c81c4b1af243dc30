/*
 * Unlike the battery trackers, it reads the sticky intent through the tracking filter itself, so
 * the state depends on which storage action was broadcast last.
 */
package app.ui.menu;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Whether storage is not low, from the sticky storage broadcast.
 */
public final class StorageTracker extends BroadcastTracker {
    public StorageTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public Object computeState() {
        Intent intent = appContext.registerReceiver(null, getIntentFilter());
        // A missing sticky intent counts as storage being fine; only a last broadcast of
        // ACTION_DEVICE_STORAGE_LOW gives false.
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }
}
