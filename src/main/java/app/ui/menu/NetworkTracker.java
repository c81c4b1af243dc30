/*
 * Follows the default network through a callback instead of broadcasts. Any capability change or
 * loss rebuilds a whole NetworkState from the ConnectivityManager's current answers, and setState
 * in the base drops it if nothing changed.
 */
package app.ui.menu;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import tracking.NetworkState;

/**
 * Network state from the platform's ConnectivityManager.
 */
public final class NetworkTracker extends TrackerSet {
    public final ConnectivityManager connectivityManager;
    /**
     * The same callback object is passed to register and unregister, which the platform needs in
     * order to match them.
     */
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(computeState());
        }

        @Override
        public void onLost(Network network) {
            setState(computeState());
        }
    };

    public NetworkTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // The service is taken from the application context that the base stores.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object computeState() {
        // Both info and capabilities can be null when no network is active.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        // With no active network, the capabilities lookup yields null, and the network then counts
        // as not validated.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        // Without network info, notRoaming is false, like connected.
        boolean notRoaming = info != null && !info.isRoaming();
        // Argument order is connected, validated, metered, notRoaming, and must match
        // NetworkState's parameters.
        return new NetworkState(connected, validated, metered, notRoaming);
    }

    @Override
    public void startTracking() {
        // The callback follows whichever network is the default, so a switch between networks also
        // reaches it.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void stopTracking() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
