/*
 * Holds the main screen's root and its navigation host, both fixed at construction. getRoot
 * returns the LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import views.FragmentBinding;

/** Views of activity_main2: the navigation host. */
public final class ActivityMain2Binding implements FragmentBinding {
    public final LinearLayout rootView;
    public final FragmentContainerView navHostFragment;
    /**
     * kind is kept exactly as given. getRoot and the view fields do not depend on it.
     */
    public final int kind;

    public ActivityMain2Binding(LinearLayout rootView, FragmentContainerView navHostFragment, int kind) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
