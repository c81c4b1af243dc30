/*
 * One State per owner, fixed at construction; drawn is volatile for cross-thread reads, while the
 * views set has no locking of its own.
 */
package app.lifecycle;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds whether the first frame has been drawn and the views waiting for it.
 */
public final class DrawOwner {

    public final State state = new State();

    public static final class State {
        public volatile boolean drawn;
        public final Set<View> views = new HashSet<>();
    }
}
