/*
 * Gives the home screen fixed references to its views, all supplied by the caller. It performs no
 * inflation or lookup, and getRoot hands back the top LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import views.FragmentBinding;

/** Views of fragment_home. */
public final class FragmentHomeBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * The field is named Language with a capital L while the constructor parameter is language;
     * both refer to the same view.
     */
    public final ImageView Language;
    public final FrameLayout adsContainer;
    public final LinearLayout adsGroup;
    public final LinearLayout btnCollection;
    public final LinearLayout btnGame;
    public final LinearLayout mixEmoji;
    public final ImageView setting;
    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    public final View viewD;

    public FragmentHomeBinding(LinearLayout rootView, ImageView language, FrameLayout adsContainer, LinearLayout adsGroup,
                               LinearLayout btnCollection, LinearLayout btnGame, LinearLayout mixEmoji, ImageView setting,
                               View viewD) {
        this.rootView = rootView;
        this.Language = language;
        this.adsContainer = adsContainer;
        this.adsGroup = adsGroup;
        this.btnCollection = btnCollection;
        this.btnGame = btnGame;
        this.mixEmoji = mixEmoji;
        this.setting = setting;
        this.viewD = viewD;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
