/*
 * Runnable that unblocks hardware bitmaps, marks the owner's state as drawn, unregisters the draw
 * listener from its view and then clears the state's views.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import utils.Util;

public final class DrawListenerRemover implements Runnable {

    public final DrawListener owner;
    public final ViewTreeObserver.OnDrawListener listener;

    public DrawListenerRemover(DrawListener drawListener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.owner = drawListener;
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        HardwareConfigState renderState = HardwareConfigState.getInstance();
        renderState.getClass();
        // Must run on the main thread. The main-handler post in DrawListener provides this.
        Util.assertMainThread();

        renderState.unblockHardwareBitmaps();

        this.owner.owner.state.drawn = true;

        View view = this.owner.view;
        ViewTreeObserver.OnDrawListener listener = this.listener;

        view.getViewTreeObserver().removeOnDrawListener(listener);

        this.owner.owner.state.views.clear();
    }
}
