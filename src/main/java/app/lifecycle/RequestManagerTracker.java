/*
 * Registers a connectivity listener with the RequestTracker for the application context while
 * started, and unregisters it on stop; destroy does nothing.
 */
package app.lifecycle;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.Set;

public final class RequestManagerTracker implements ManagerLifecycle {

    public final Context appContext;
    public final ConnectivityListener requestManager;

    public RequestManagerTracker(Context context, ConnectivityListener requestManager) {
        // Holds the application context rather than the context passed in, so this object does not
        // keep a shorter-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.requestManager = requestManager;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        RequestTracker tracker = RequestTracker.get(this.appContext);
        ConnectivityListener requestManager = this.requestManager;
        // Locking on the tracker keeps the set change and the resume or pause call together as one
        // step, since the matching onStop and onStart take the same lock.
        synchronized (tracker) {
            ((Set) tracker.requestManagers).add(requestManager);
            tracker.resumeRequests();
        }
    }

    @Override
    public void onStop() {
        RequestTracker tracker = RequestTracker.get(this.appContext);
        ConnectivityListener requestManager = this.requestManager;
        synchronized (tracker) {
            ((Set) tracker.requestManagers).remove(requestManager);
            tracker.pauseRequests();
        }
    }
}
