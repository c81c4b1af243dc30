/*
 * Holds the rating dialog's button and five star images as fixed references supplied by the
 * caller.
 */
package ed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.FragmentBinding;

/** Views of dialog_rate: the rate button and the five stars. */
public final class RatingDialogBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final TextView btnRate;
    /**
     * Five separate fields rather than an array, so code that walks the stars must name each one;
     * imgStar1 to imgStar5 keep their numbering only by name.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;

    /**
     * Stores each argument without checks. The stars are all ImageView, so their order in the call
     * decides which field gets which view.
     */
    public RatingDialogBinding(LinearLayout rootView, TextView btnRate, ImageView imgStar1, ImageView imgStar2,
                               ImageView imgStar3, ImageView imgStar4, ImageView imgStar5) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
