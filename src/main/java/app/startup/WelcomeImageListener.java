/*
 * A Glide custom target tied to one WelcomeActivity; the loaded drawable goes straight into the
 * binding's image view.
 */
package app.startup;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import databinding.ActivityWelcomeBinding;

import emoji.merge.diy.mixer.ui.activity.WelcomeActivity;

/** Puts the loaded welcome picture into the screen's image, while the screen still has its views. */
public final class WelcomeImageListener extends CustomTarget<Drawable> {
    public final WelcomeActivity activity;

    public WelcomeImageListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ActivityWelcomeBinding binding = (ActivityWelcomeBinding) activity.binding;
        // The binding can be null once the screen's views are released; a late result is then
        // dropped.
        if (binding != null) {
            binding.image.setImageDrawable(resource);
        }
    }

    /**
     * Leaves the image view as it is when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
