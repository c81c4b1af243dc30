/*
 * Lazily creates one instance bound to the application context. Listeners go into requestManagers;
 * resumeRequests registers a default-network callback once the set is non-empty, and pauseRequests
 * removes it once the set is empty again. Because of this, both calls must follow changes to the
 * set. Network events are posted to the main thread, dropped when they match the last known state,
 * and otherwise passed to a snapshot of the listeners.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import utils.Util;
import utils.ValueSupplier;

/**
 * App-wide holder of the connectivity listeners of started request managers. While it holds any,
 * it watches the default network and tells each listener when connectivity changes.
 */
public final class RequestTracker {

    /**
     * Volatile so that the unlocked first check in get never sees a partly built instance.
     */
    private static volatile RequestTracker instance;

    /**
     * Public and unsynchronized itself; the methods here read it only while holding this object's
     * lock.
     */
    public final Set<ConnectivityListener> requestManagers = new HashSet<>();
    private final ValueSupplier connectivityManager;
    /**
     * Only read and written inside the synchronized methods, so it tracks whether networkCallback
     * is currently registered.
     */
    private boolean registered;
    /**
     * Volatile because resumeRequests writes it under the lock while the posted block writes it on
     * the main thread.
     */
    private volatile boolean connected;

    private final ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onConnectivityChanged(true);
                }

                @Override
                public void onLost(Network network) {
                    onConnectivityChanged(false);
                }
            };

    private RequestTracker(Context context) {
        this.connectivityManager = new RequestManagerRetriever(this, context);
    }

    public static RequestTracker get(Context context) {
        if (instance == null) {
            synchronized (RequestTracker.class) {
                if (instance == null) {
                    // Keeps the application context, not the caller's, so the singleton never
                    // holds an activity alive.
                    instance = new RequestTracker(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized void resumeRequests() {
        // Nothing to do if the callback is already in place or there is nobody to tell.
        if (registered || requestManagers.isEmpty()) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) connectivityManager.get();
        // Seeds the current state, so the platform's first callback repeating it is dropped: with
        // a network present, connected is true and the first onAvailable(true) returns early in
        // the posted block.
        connected = manager.getActiveNetwork() != null;
        // A failed registration is logged and leaves registered false, so a later resumeRequests
        // tries again.
        try {
            manager.registerDefaultNetworkCallback(networkCallback);
            registered = true;
        } catch (RuntimeException e) {
            Log.w("ConnectivityMonitor", "Failed to register callback", e);
        }
    }

    public synchronized void pauseRequests() {
        // Unregisters only when a callback is registered and the last listener has gone.
        if (!registered || !requestManagers.isEmpty()) {
            return;
        }
        ((ConnectivityManager) connectivityManager.get()).unregisterNetworkCallback(networkCallback);
        registered = false;
    }

    private void onConnectivityChanged(boolean isConnected) {
        // Posting to the main thread means every listener is called there, and the comparison with
        // connected is made there.
        Util.mainHandler().post(() -> {
            if (connected == isConnected) {
                return;
            }
            connected = isConnected;
            ArrayList<ConnectivityListener> listeners;
            synchronized (RequestTracker.this) {
                // Copies the set under the lock, so listeners are called without holding it and
                // may change the set during the loop.
                listeners = new ArrayList<>(requestManagers);
            }
            for (ConnectivityListener listener : listeners) {
                listener.onConnectivityChanged(isConnected);
            }
        });
    }
}
