/*
 * Lifecycle listener that drops a lifecycle's cached request manager from its
 * RequestManagerRetriever when that lifecycle is destroyed. Start and stop do nothing.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.Map;

public final class ManagerCleanupListener implements LifecycleListener {

    public final RequestManagerRetriever retriever;
    public final Lifecycle lifecycle;

    public ManagerCleanupListener(RequestManagerRetriever retriever, Lifecycle lifecycle) {
        this.retriever = retriever;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onDestroy() {
        ((Map) this.retriever.managers).remove(this.lifecycle);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
