/*
 * Holds the welcome screen's views, all fixed at construction, so callers reach them without
 * lookups. getRoot returns the outer RelativeLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.FragmentBinding;

/** Views of activity_welcome. */
public final class ActivityWelcomeBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    /**
     * Nested binding, so the native ad is placed through adNativeContainer1.adNativeContainer.
     */
    public final AdNativeContainerBinding adNativeContainer1;
    public final RelativeLayout adsGroup1;
    public final TextView btnContinue;
    public final ImageView image;
    public final FrameLayout nativeAdType1;

    /**
     * Arguments are assigned by position. adsGroup1 shares its RelativeLayout type with the root,
     * so swapping those two would still compile.
     */
    public ActivityWelcomeBinding(RelativeLayout rootView, AdNativeContainerBinding adNativeContainer1,
            RelativeLayout adsGroup1, TextView btnContinue, ImageView image, FrameLayout nativeAdType1) {
        this.rootView = rootView;
        this.adNativeContainer1 = adNativeContainer1;
        this.adsGroup1 = adsGroup1;
        this.btnContinue = btnContinue;
        this.image = image;
        this.nativeAdType1 = nativeAdType1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
