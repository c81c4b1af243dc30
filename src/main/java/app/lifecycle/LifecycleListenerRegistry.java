/*
 * Bridges an androidx Lifecycle to Glide's Lifecycle interface. It registers itself as an observer
 * on construction, and for each start, stop or destroy event it calls the matching method on every
 * listener in its set. A listener added later is immediately brought up to date with the current
 * state. On destroy, the registry unregisters itself only after notifying the listeners.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.ArrayList;
import java.util.HashSet;

import utils.Util;

public final class LifecycleListenerRegistry implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {

    public final HashSet listeners = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleListenerRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);

        // The Lifecycle must be a LifecycleRegistry, otherwise this cast throws
        // ClassCastException. STARTED and RESUMED give onStart, INITIALIZED and CREATED give
        // onStop, and DESTROYED gives onDestroy. A listener that is already in the set still has
        // the state replayed to it.
        Lifecycle.State currentState = ((LifecycleRegistry) this.lifecycle).getCurrentState();
        if (currentState == Lifecycle.State.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleProvider) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(this.listeners)) {
            listener.onDestroy();
        }
        // Removed after the loop so that every listener hears onDestroy first; the listener set
        // itself is not cleared.
        lifecycleProvider.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleProvider) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleProvider) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) Util.snapshot(this.listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }
}
