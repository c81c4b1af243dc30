/*
 * Keeps the splash screen's root and one text view as fixed references. The caller builds both
 * views, and getRoot returns the root unchanged.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.FragmentBinding;

/** Views of activity_splash. */
public final class SplashBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final TextView tvVersion;

    public SplashBinding(RelativeLayout rootView, TextView tvVersion) {
        this.rootView = rootView;
        this.tvVersion = tvVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
