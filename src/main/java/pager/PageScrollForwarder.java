/*
 * Adapts a classic ViewPager page-change listener to a DotsPageUpdater, forwarding only scroll
 * progress; page selection and scroll-state changes are ignored.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import app.dots.DotsPageUpdater;

public final class PageScrollForwarder implements ViewPager.OnPageChangeListener {
    public final DotsPageUpdater delegate;

    public PageScrollForwarder(DotsPageUpdater delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The argument order is swapped here: the fractional offset comes first, then the page
        // index.
        this.delegate.updateScroll(positionOffset, position);
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
