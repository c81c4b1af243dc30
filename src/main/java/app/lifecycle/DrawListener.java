/*
 * Draw callback that, on each draw pass, posts a DrawListenerRemover to the main handler so that
 * the listener is removed after the pass.
 */
package app.lifecycle;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import utils.Util;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {

    public final DrawOwner owner;
    public final View view;

    public DrawListener(DrawOwner drawOwner, View view) {
        this.owner = drawOwner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // Removal is deferred because a ViewTreeObserver rejects removeOnDrawListener calls made
        // from inside onDraw. This listener is passed as both the owner and the listener to
        // remove.
        DrawListenerRemover remover = new DrawListenerRemover(this, this);
        Handler mainHandler = Util.mainHandler();
        mainHandler.post(remover);
    }
}
