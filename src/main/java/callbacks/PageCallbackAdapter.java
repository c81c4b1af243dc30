/*
 * One callback class serves two screens and kind picks which. Scroll events go to a
 * DotsPageUpdater and page selections go to IntroActivity. Every other kind ignores both events.
 */
package callbacks;

import android.view.View;

import app.dots.DotsPageUpdater;

import databinding.ActivityIntroBinding;

import emoji.merge.diy.mixer.ui.activity.IntroActivity;

import paging.PageCallback;

/**
 * Page callback of a ViewPager2. Kind 2 hands the scroll on to the dots; kind 3: the intro shows
 * start on its last page and next on the others.
 */
public final class PageCallbackAdapter extends PageCallback {
    public final Object target;
    public final int kind;

    public PageCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For kind 2 the target must be a DotsPageUpdater, or the cast throws.
        if (kind == 2) {
            ((DotsPageUpdater) target).updateScroll(positionOffset, position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 3) {
            IntroActivity activity = (IntroActivity) target;
            ActivityIntroBinding binding = (ActivityIntroBinding) activity.binding;
            // A null binding skips the button swap.
            if (binding == null) {
                return;
            }
            // With three pages, position 2 is last, so start shows and next hides. Positions 0 and
            // 1 show next and hide start.
            boolean last = position == binding.viewPager.getAdapter().getItemCount() - 1;
            binding.btnStartOb.setVisibility(last ? View.VISIBLE : View.GONE);
            binding.btnNextOb.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
