/*
 * Moves an indicator's pager to the clicked dot's page with a smooth scroll. The click does
 * nothing unless the indicator reports its dots as clickable and the stored position is below the
 * pager's item count. It reaches the concrete ViewPager2 or ViewPager through the PagerAccessor
 * wrapper.
 */
package app.dots;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pager.PagerAccessor;

public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator dotsIndicator, int i) {
        this.indicator = dotsIndicator;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BaseDotsIndicator baseIndicator = this.indicator;
        if (baseIndicator.getDotsClickable()) {
            BaseDotsIndicator.Pager pager = baseIndicator.getPager();
            // A missing pager counts as zero items, so no position passes the check. With 5 pages,
            // positions 0 to 4 move the pager and position 5 is ignored.
            int count = pager != null ? ((PagerAccessor) pager).getItemCount() : 0;
            int position = this.position;
            if (position < count) {
                PagerAccessor pagerWrapper = (PagerAccessor) baseIndicator.getPager();
                int type = pagerWrapper.type;
                ViewGroup pagerView = pagerWrapper.view;
                // Type 0 wraps a ViewPager2, any other type a ViewPager.
                switch (type) {
                    case 0: {
                        ViewPager2 viewPager2 = (ViewPager2) pagerView;
                        // A click during a fake drag throws IllegalStateException rather than
                        // being ignored.
                        if (viewPager2.isFakeDragging()) {
                            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        viewPager2.setCurrentItem(position, true);
                        break;
                    }
                    default:
                        ((ViewPager) pagerView).setCurrentItem(position, true);
                        break;
                }
            }
        }
    }
}
