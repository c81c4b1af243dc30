/*
 * Inflates the banner container layout and looks up its two inner frames by id; the root frame is
 * also the background layout.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/** Views of layout_banner_container, the holder a banner ad is placed in. */
public final class BannerContainerBinding implements FragmentBinding {
    public final FrameLayout backgroundLayout;
    public final FrameLayout adsLayout;
    public final FrameLayout bannerContainer;

    private BannerContainerBinding(View root) {
        // The layout's root must be a FrameLayout, or the cast throws.
        this.backgroundLayout = (FrameLayout) root;
        this.adsLayout = root.findViewById(R.id.adsLayout);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    public static BannerContainerBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the root to a
        // container, and the XML root's layout params are not applied.
        return new BannerContainerBinding(inflater.inflate(R.layout.layout_banner_container, null, false));
    }

    @Override
    public View getRoot() {
        return backgroundLayout;
    }
}
