/*
 * Handles clicks for the rating dialog, with one instance per control and an index fixed at
 * construction that chooses the action. Index 0 closes the dialog and reports the rating. Other
 * indices store a rating and redraw the five stars so that stars 1 through the rating show
 * start_on and the rest show start_off.
 */
package id;

import android.view.View;

import emoji.merge.diy.mixer.R;

import kotlin.jvm.functions.Function1;

public final class RatingStarClickListener implements View.OnClickListener {
    /**
     * 0 means the rate button and 1 to 5 mean a star; any other value acts as 5 through the
     * default branch.
     */
    public final int index;
    public final RatingDialog rateDialog;

    public RatingStarClickListener(RatingDialog ratingDialog, int i) {
        this.index = i;
        this.rateDialog = ratingDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RatingDialog ratingDialog = this.rateDialog;
        switch (i) {
            case 0: {
                // The callback runs after dismiss has been called, and it reads the rating field,
                // so it gets the last star tapped, or 5 if no star was tapped.
                ratingDialog.dismiss();
                Function1 itemClickCallback = ratingDialog.onRatedCallback;
                if (itemClickCallback != null) {
                    // The int rating is boxed to an Integer for the untyped Function1.
                    itemClickCallback.invoke(ratingDialog.rating);
                }
                return;
            }
            // Each case writes rating first and then sets all five images, so no star keeps an
            // image from an earlier tap; tapping star 4 after star 2, for example, turns stars 3
            // and 4 on and leaves star 5 off.
            case 1:
                ratingDialog.rating = 1;
                ratingDialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar2.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar3.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 2:
                ratingDialog.rating = 2;
                ratingDialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar3.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 3:
                ratingDialog.rating = 3;
                ratingDialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
                ratingDialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
                return;
            case 4:
                ratingDialog.rating = 4;
                ratingDialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar4.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
                return;
            // Covers index 5 and any unexpected index, which is treated as a full rating.
            default:
                ratingDialog.rating = 5;
                ratingDialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar4.setImageResource(R.drawable.start_on);
                ratingDialog.getBinding().imgStar5.setImageResource(R.drawable.start_on);
                return;
        }
    }
}
