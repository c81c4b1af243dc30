package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for androidx.fragment FragmentTransitionImpl (obfuscated, not public): g sets the rect to
 * the view's bounds on screen.
 */
public class q1_2 {
    public static void g(Rect rect, View view) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
