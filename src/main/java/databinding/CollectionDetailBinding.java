/*
 * Holds the collection detail screen's views, all fixed at construction. getRoot returns the outer
 * LinearLayout. The merged picture and the two source emojis are separate image views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import views.FragmentBinding;

/**
 * Views of fragment_collection_detail. layoutNative is the adNativeContainer frame the native ad is
 * shown in; icEmojiDetail is the merged picture, icLeft and icRight the two emojis.
 */
public final class CollectionDetailBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding, so the native ad goes in layoutNative.adNativeContainer, which is also that
     * binding's root frame.
     */
    public final AdNativeContainerBinding layoutNative;
    public final RelativeLayout adsGroup;
    public final ImageView btnBack;
    /**
     * Save, share and create-more are FrameLayouts, so each is a container that callers set clicks
     * on as a whole.
     */
    public final FrameLayout btnSaveDetail;
    public final FrameLayout btnShareDetail;
    public final FrameLayout createMoreDetail;
    public final ImageView icEmojiDetail;
    public final ImageView icLeft;
    public final ImageView icRight;
    public final ImageView lightDetail;

    /**
     * Arguments are assigned by position. Three FrameLayouts and five ImageViews sit among them,
     * so a swapped pair of the same type compiles and binds the wrong views.
     */
    public CollectionDetailBinding(LinearLayout rootView, AdNativeContainerBinding adNativeContainer, RelativeLayout adsGroup,
                                   ImageView btnBack, FrameLayout btnSaveDetail, FrameLayout btnShareDetail,
                                   FrameLayout createMoreDetail, ImageView icEmojiDetail, ImageView icLeft,
                                   ImageView icRight, ImageView lightDetail) {
        this.rootView = rootView;
        this.layoutNative = adNativeContainer;
        this.adsGroup = adsGroup;
        this.btnBack = btnBack;
        this.btnSaveDetail = btnSaveDetail;
        this.btnShareDetail = btnShareDetail;
        this.createMoreDetail = createMoreDetail;
        this.icEmojiDetail = icEmojiDetail;
        this.icLeft = icLeft;
        this.icRight = icRight;
        this.lightDetail = lightDetail;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
