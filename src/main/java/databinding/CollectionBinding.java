/*
 * Holds the collection screen's views, all fixed at construction. getRoot returns the outer
 * RelativeLayout. The constructor assigns by position, and several arguments share a type, so
 * swapping two of the same type compiles but binds the wrong views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.FragmentBinding;

/**
 * Views of fragment_collection. rvCollection is recycler_view_item_collection, the grid; layoutEmpty
 * is createEmojiCollection, the empty state that holds createNow.
 */
public final class CollectionBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adsContainer;
    public final LinearLayout adsGroup;
    public final ImageView btnBack;
    /**
     * The empty state and the grid are separate fields, so callers can switch which one is
     * visible.
     */
    public final LinearLayout layoutEmpty;
    public final FrameLayout createNow;
    public final RecyclerView rvCollection;
    /**
     * viewD is kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewD;

    public CollectionBinding(RelativeLayout rootView, FrameLayout adsContainer, LinearLayout adsGroup, ImageView btnBack,
                             LinearLayout createEmojiCollection, FrameLayout createNow,
                             RecyclerView recyclerViewItemCollection, View viewD) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.adsGroup = adsGroup;
        this.btnBack = btnBack;
        this.layoutEmpty = createEmojiCollection;
        this.createNow = createNow;
        this.rvCollection = recyclerViewItemCollection;
        this.viewD = viewD;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
