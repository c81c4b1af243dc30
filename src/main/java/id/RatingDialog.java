/*
 * Asks for a star rating from 1 to 5 in a cancelable dialog. rating starts at 5, and setupViews
 * lights all five stars to match. Each star's RatingStarClickListener stores its index as the
 * rating and redraws the stars. The rate button's listener, index 0, dismisses the dialog and
 * passes the current rating to the callback, so cancelling instead dismisses without calling it.
 */
package id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ed.RatingDialogBinding;

import emoji.merge.diy.mixer.R;

import kotlin.jvm.functions.Function1;

import views.FragmentBinding;

public final class RatingDialog extends BaseBindingDialog<RatingDialogBinding> {
    /**
     * Receives the rating as its single argument when the rate button is pressed; it is null after
     * the no-arg constructor, and then the press only dismisses.
     */
    public final Function1 onRatedCallback;
    /**
     * Holds the last star tapped, from 1 to 5; the default of 5 must match the five lit stars set
     * in setupViews.
     */
    public int rating;

    public RatingDialog() {
        this(null);
    }

    public RatingDialog(Function1 itemClickCallback) {
        super();
        this.onRatedCallback = itemClickCallback;
        this.rating = 5;
    }

    @Override
    public final FragmentBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_rate, null, false);
        // i follows each required view as it is checked, so the exception names the first missing
        // one; the rate button and all five stars must be present.
        int i = R.id.btn_rate;
        TextView textView = (TextView) com.bumptech.glide.c_2.X(R.id.btn_rate, view);
        if (textView != null) {
            i = R.id.img_star_1;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_1, view);
            if (imageView != null) {
                i = R.id.img_star_2;
                ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_2, view);
                if (imageView2 != null) {
                    i = R.id.img_star_3;
                    ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_3, view);
                    if (imageView3 != null) {
                        i = R.id.img_star_4;
                        ImageView imageView4 = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_4, view);
                        if (imageView4 != null) {
                            i = R.id.img_star_5;
                            ImageView imageView5 = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_5, view);
                            if (imageView5 != null) {
                                return new RatingDialogBinding((LinearLayout) view, textView, imageView, imageView2, imageView3, imageView4, imageView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // Indices 1 to 5 must match star positions, because the listener lights stars 1 through
        // its index; index 0 is kept for the button.
        getBinding().btnRate.setOnClickListener(new RatingStarClickListener(this, 0));
        getBinding().imgStar1.setOnClickListener(new RatingStarClickListener(this, 1));
        getBinding().imgStar2.setOnClickListener(new RatingStarClickListener(this, 2));
        getBinding().imgStar3.setOnClickListener(new RatingStarClickListener(this, 3));
        getBinding().imgStar4.setOnClickListener(new RatingStarClickListener(this, 4));
        getBinding().imgStar5.setOnClickListener(new RatingStarClickListener(this, 5));
        // Lighting every star mirrors the starting rating of 5; changing one without the other
        // would show a wrong count until the first tap.
        getBinding().imgStar1.setImageResource(R.drawable.start_on);
        getBinding().imgStar2.setImageResource(R.drawable.start_on);
        getBinding().imgStar3.setImageResource(R.drawable.start_on);
        getBinding().imgStar4.setImageResource(R.drawable.start_on);
        getBinding().imgStar5.setImageResource(R.drawable.start_on);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        window.setGravity(17);
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
