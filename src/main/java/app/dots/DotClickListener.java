package app.dots;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import pager.PagerWrapper;
import paging.PagerScrollState;

/**
 * Moves the pager to the clicked dot's page, using the position fixed when the listener was
 * created.
 */
public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator dotsIndicator, int i) {
        this.indicator = dotsIndicator;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int p = DotsIndicator.p;
        BaseDotsIndicator baseIndicator = this.indicator;
        if (baseIndicator.getDotsClickable()) {
            DotsPager pager = baseIndicator.getPager();
            // A missing pager counts as zero pages, so every click is then ignored. Positions past
            // the last page are ignored too.
            int count = pager != null ? ((PagerWrapper) pager).getItemCount() : 0;
            int position = this.position;
            if (position < count) {
                PagerWrapper pagerWrapper = (PagerWrapper) baseIndicator.getPager();
                int type = pagerWrapper.type;
                ViewGroup pagerView = pagerWrapper.view;
                // Type 0 wraps a ViewPager2, any other type a ViewPager.
                switch (type) {
                    case 0: {
                        ViewPager2 viewPager2 = (ViewPager2) pagerView;
                        // Throws instead of moving while a fake drag is in progress.
                        if (((PagerScrollState) viewPager2.p.d).fakeDragging) {
                            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                        }
                        viewPager2.b(position);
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
