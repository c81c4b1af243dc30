/*
 * Base class for a constraint that follows one shared TrackerSet and reports which work IDs can or
 * cannot run. setTasks filters the given WorkSpecs with the subclass's matchesWorkSpec, then joins
 * or leaves the TrackerSet under its lock. The set starts tracking when its first member joins and
 * stops when its last member leaves. notifyListener then turns the current state, through the
 * subclass's isConstrained, into an onConstraintsMet or onConstraintsNotMet call; the listener
 * must be a ConstraintCallbackHandler, because notifyListener casts it.
 */
package work.constraints;

import androidx.work.Logger;

import app.ui.menu.TrackerSet;

import tracking.ConstraintCallbackHandler;
import tracking.ConstraintListener;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintTracker {
    public final TrackerSet tracker;
    public ConstraintUpdateCallback listener;
    /**
     * State copied from the TrackerSet when this tracker joined it; null until then.
     */
    public Object state;
    public final ArrayList matchedIds = new ArrayList();
    public ConstraintTracker(TrackerSet tracker) {
        this.tracker = tracker;
    }
    // Returns true while the given state keeps the constraint from being satisfied.
    public abstract boolean isConstrained(Object state);
    public abstract boolean matchesWorkSpec(WorkSpec workSpec);
    /**
     * Replaces matchedIds instead of adding to it, so an empty collection clears every ID and
     * takes this tracker out of the set.
     */
    public final void setTasks(Collection collection) {
        this.matchedIds.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            WorkSpec workSpec = (WorkSpec) it.next();
            if (matchesWorkSpec(workSpec)) {
                this.matchedIds.add(workSpec.id);
            }
        }
        if (this.matchedIds.isEmpty()) {
            TrackerSet trackerSet = this.tracker;
            synchronized (trackerSet.lock) {
                // remove returns false if this tracker was not a member, so stopTracking runs only
                // when this call empties the set.
                if (trackerSet.trackers.remove(this) && trackerSet.trackers.isEmpty()) {
                    trackerSet.stopTracking();
                }
            }
        } else {
            TrackerSet trackerSet2 = this.tracker;
            synchronized (trackerSet2.lock) {
                if (trackerSet2.trackers.add(this)) {
                    // The first member computes the initial state and starts tracking; later
                    // members only copy the state the set already holds.
                    if (trackerSet2.trackers.size() == 1) {
                        trackerSet2.state = trackerSet2.computeState();
                        Logger.get().debug(TrackerSet.TAG, String.format("%s: initial state = %s", trackerSet2.getClass().getSimpleName(), trackerSet2.state), new Throwable[0]);
                        trackerSet2.startTracking();
                    }
                    this.state = this.tracker.state;
                    notifyListener(this.listener, this.state);
                }
            }
        }
        // Runs after joining or leaving, so a tracker that has just joined reports the same state
        // twice.
        notifyListener(this.listener, this.state);
    }
    public final void notifyListener(ConstraintUpdateCallback customListener, Object state) {
        // Nothing is reported when there are no matched IDs or no listener; a null state counts as
        // not met, which also keeps null away from isConstrained.
        if (!this.matchedIds.isEmpty() && customListener != null) {
            if (state != null && !isConstrained(state)) {
                ArrayList arrayList = this.matchedIds;
                ConstraintCallbackHandler handler = (ConstraintCallbackHandler) customListener;
                synchronized (handler.lock) {
                    ArrayList list = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // Only IDs the handler accepts are passed on: with IDs [a, b] and isMet
                        // true only for a, onConstraintsMet receives [a].
                        if (handler.isMet(str)) {
                            Logger.get().debug(ConstraintCallbackHandler.TAG, String.format("Constraints met for %s", str), new Throwable[0]);
                            list.add(str);
                        }
                    }
                    ConstraintListener constraintListener = handler.listener;
                    if (constraintListener != null) {
                        constraintListener.onConstraintsMet(list);
                    }
                }
            } else {
                ArrayList arrayList2 = this.matchedIds;
                ConstraintCallbackHandler handler2 = (ConstraintCallbackHandler) customListener;
                synchronized (handler2.lock) {
                    ConstraintListener constraintListener2 = handler2.listener;
                    if (constraintListener2 != null) {
                        // The matchedIds field itself is handed over, not a fresh list.
                        constraintListener2.onConstraintsNotMet(arrayList2);
                    }
                }
            }
        }
    }
}
