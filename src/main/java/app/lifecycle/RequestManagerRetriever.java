/*
 * Caches one Glide RequestManager per androidx Lifecycle in the managers map, creating it on first
 * request together with a LifecycleListenerRegistry for that lifecycle. A ManagerCleanupListener
 * on the same registry removes the map entry when the lifecycle is destroyed, so a later call
 * builds a new manager.
 */
package app.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory;

import java.util.HashMap;
import java.util.Map;

import utils.Util;
import utils.ValueSupplier;

public final class RequestManagerRetriever implements SystemServiceProvider, ValueSupplier {

    public final Object factory;
    /**
     * A HashMap keyed by Lifecycle when built from a RequestManagerFactory; the two-argument
     * constructor stores whatever it is given.
     */
    public final Object managers;

    public RequestManagerRetriever(Object factory, Object managers) {
        this.factory = factory;
        this.managers = managers;
    }

    public RequestManagerRetriever(RequestManagerFactory requestManagerFactory) {
        this.managers = new HashMap();
        this.factory = requestManagerFactory;
    }

    public final com.bumptech.glide.RequestManager getRequestManager(Context context, com.bumptech.glide.Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean isParentVisible) {
        // The map is a plain HashMap, so lookups and inserts are kept on the main thread.
        Util.assertMainThread();
        Util.assertMainThread();

        com.bumptech.glide.RequestManager manager = (com.bumptech.glide.RequestManager) ((Map) this.managers).get(lifecycle);
        if (manager == null) {
            LifecycleListenerRegistry registry = new LifecycleListenerRegistry(lifecycle);

            RequestManagerFactory factory = (RequestManagerFactory) this.factory;
            RequestManagerRetriever retriever =
                    new RequestManagerRetriever(this, fragmentManager);

            factory.getClass();
            com.bumptech.glide.RequestManager newManager =
                    new com.bumptech.glide.RequestManager(glide, registry, retriever, context);

            ((Map) this.managers).put(lifecycle, newManager);
            // The put must come first. addListener replays the current state at once, so for an
            // already destroyed lifecycle the cleanup listener removes the entry just stored,
            // although the new manager is still returned.
            registry.addListener(new ManagerCleanupListener(this, lifecycle));

            // Only a visible parent starts the new manager here; otherwise it is returned without
            // being started.
            if (isParentVisible) {
                newManager.onStart();
            }

            return newManager;
        } else {
            return manager;
        }
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) ((Context) this.managers)
                .getSystemService("connectivity");
    }
}
