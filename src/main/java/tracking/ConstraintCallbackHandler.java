package tracking;

import androidx.work.Logger;

import work.constraints.ConstraintTracker;
import work.constraints.ConstraintUpdateCallback;

/**
 * Joins the constraint trackers of a set of work specs and passes their reports to one listener.
 */
public final class ConstraintCallbackHandler implements ConstraintUpdateCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final Object lock = new Object();
    public final ConstraintListener listener;
    public final ConstraintTracker[] trackers;

    public ConstraintCallbackHandler(ConstraintListener listener, ConstraintTracker... trackers) {
        this.listener = listener;
        this.trackers = trackers;
        for (ConstraintTracker tracker : trackers) {
            tracker.listener = this;
        }
    }

    /**
     * An id is met when no tracker that matched it is blocked by its current state.
     */
    public boolean isMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintTracker tracker : trackers) {
                Object state = tracker.state;
                if (state != null && tracker.isConstrained(state) && tracker.matchedIds.contains(workSpecId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
