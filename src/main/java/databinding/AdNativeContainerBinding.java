/*
 * Binds the single-frame ad layout, whose root is itself the container. bind casts the given view,
 * so it must be a FrameLayout or a ClassCastException follows.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import views.FragmentBinding;

/** Views of ad_native_container: the frame a native ad view is put in. */
public final class AdNativeContainerBinding implements FragmentBinding {
    public final FrameLayout rootView;
    public final FrameLayout adNativeContainer;

    public AdNativeContainerBinding(FrameLayout rootView, FrameLayout adNativeContainer) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
    }

    public static AdNativeContainerBinding bind(View view) {
        FrameLayout frame = (FrameLayout) view;
        // Root and container are the same frame, so adding an ad view to adNativeContainer puts it
        // directly in the root.
        return new AdNativeContainerBinding(frame, frame);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
