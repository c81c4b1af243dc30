/*
 * Click handler for the intro screen, with its behaviour chosen by the index it was built with.
 * Indexes 0 and 1 both finish onboarding: they clear the first-open preference, start MainActivity
 * and finish the intro screen. Any other index advances the intro ViewPager2 by one page.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.activity.IntroActivity;
import emoji.merge.diy.mixer.ui.v2.MainActivity;

import settings.AppPreferences;

public final class IntroClickListener implements View.OnClickListener {

    public final int index;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        IntroActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppPreferences.clearFirstOpenApp();
                Intent intent = new Intent(activity, MainActivity.class);
                // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK; the finish() below removes the intro
                // screen, so back does not return to it.
                intent.addFlags(32768);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppPreferences.clearFirstOpenApp();
                Intent intent2 = new Intent(activity, MainActivity.class);
                intent2.addFlags(32768);
                activity.startActivity(intent2);
                activity.finish();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                views.FragmentBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ViewPager2 viewPager2 = ((databinding.ActivityIntroBinding) binding).viewPager;
                // ViewPager2 clamps out-of-range indexes, so on the last page this click leaves
                // the pager where it is.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            }
        }
    }
}
