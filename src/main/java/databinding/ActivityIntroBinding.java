/*
 * Holds direct references to the intro screen's views. All are passed in and fixed at
 * construction, so callers reach them without lookups. getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import views.FragmentBinding;

/** Views of activity_intro. */
public final class ActivityIntroBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding, so the ad code reaches the frame as adLayout.adNativeContainer.
     */
    public final AdNativeContainerBinding adLayout;
    public final RelativeLayout adsGroup;
    /**
     * The intro page callback shows these two in turn: start only on the last page and next on
     * every other page.
     */
    public final TextView btnNextOb;
    public final TextView btnStartOb;
    public final TextView btnTipOb;
    public final DotsIndicator dotsIndicator;
    public final TextView tvGuide1;
    public final RelativeLayout viewGuide;
    /**
     * Its adapter's item count decides which page counts as last. The callback reads it through
     * this field.
     */
    public final ViewPager2 viewPager;

    public ActivityIntroBinding(LinearLayout rootView, AdNativeContainerBinding adLayout, RelativeLayout adsGroup,
            TextView btnNextOb, TextView btnStartOb, TextView btnTipOb, DotsIndicator dotsIndicator,
            TextView tvGuide1, RelativeLayout viewGuide, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adsGroup = adsGroup;
        this.btnNextOb = btnNextOb;
        this.btnStartOb = btnStartOb;
        this.btnTipOb = btnTipOb;
        this.dotsIndicator = dotsIndicator;
        this.tvGuide1 = tvGuide1;
        this.viewGuide = viewGuide;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
