package views;

import android.view.View;

/** A screen's view binding: the inflated layout's root and the views the screen uses. */
public interface FragmentBinding {
    View getRoot();
}
