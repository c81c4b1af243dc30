/*
 * Subclasses say how to compute, start and stop. The base keeps the last state and, through
 * setState, passes any change to every ConstraintTracker in trackers while holding one lock.
 */
package app.ui.menu;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import work.constraints.ConstraintTracker;

/**
 * One platform state (battery, charging, network, storage) shared by the constraint trackers that
 * joined it. Tracking runs while at least one tracker is in the set.
 */
public abstract class TrackerSet {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    /**
     * Guards state and the walk over trackers in setState.
     */
    public final Object lock = new Object();
    /**
     * A raw LinkedHashSet keeps join order, so trackers are told in the order they joined;
     * setState casts each entry to ConstraintTracker.
     */
    public final Set trackers = new LinkedHashSet();
    public Object state;

    public TrackerSet(Context context, TaskExecutor taskExecutor) {
        // Keeps only the application context, so subclasses register receivers and look up
        // services on it.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract Object computeState();

    public abstract void startTracking();

    public abstract void stopTracking();

    /**
     * Records a changed state and hands it to every tracker in the set.
     */
    public void setState(Object newState) {
        synchronized (lock) {
            // Equal states are dropped: two broadcasts that both compute true notify only once,
            // and null followed by null also returns.
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            // Walks a copy, so a listener that changes the set on this thread (the lock is
            // reentrant) does not break the loop.
            for (Object obj : new ArrayList(trackers)) {
                ConstraintTracker tracker = (ConstraintTracker) obj;
                // Each tracker's own state is set before its listener is told, so a listener
                // reading it sees the new value.
                tracker.state = newState;
                tracker.notifyListener(tracker.listener, newState);
            }
        }
    }
}
