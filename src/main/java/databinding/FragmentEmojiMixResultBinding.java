/*
 * Holds final references to the views of the emoji mix result screen, so a screen can reach them
 * without repeated lookups. Nothing here inflates or searches a layout. The caller must create the
 * views and pass them in, and each reference stays fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import views.FragmentBinding;

/** Views of fragment_emoji_mix_result. */
public final class FragmentEmojiMixResultBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * A nested binding for the native ad slot, kept as its own object rather than as a single
     * view.
     */
    public final AdNativeContainerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    public final ImageView btnBack;
    public final ImageView btnCollection;
    public final FrameLayout btnSaveResult;
    public final FrameLayout btnShare;
    public final FrameLayout createMoreResult;
    public final ImageView icEmoji;
    public final ImageView light;

    /**
     * Stores the arguments as given, with no null checks, so a missing view only shows up when a
     * caller uses it.
     */
    public FragmentEmojiMixResultBinding(LinearLayout rootView, AdNativeContainerBinding adNativeContainer,
                                         RelativeLayout adsGroup, ImageView btnBack, ImageView btnCollection,
                                         FrameLayout btnSaveResult, FrameLayout btnShare, FrameLayout createMoreResult,
                                         ImageView icEmoji, ImageView light) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.btnBack = btnBack;
        this.btnCollection = btnCollection;
        this.btnSaveResult = btnSaveResult;
        this.btnShare = btnShare;
        this.createMoreResult = createMoreResult;
        this.icEmoji = icEmoji;
        this.light = light;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
