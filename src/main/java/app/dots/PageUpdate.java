/*
 * DotsPageUpdater built from the indicator's own page listener.
 */
package app.dots;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The page listener a DotsIndicator builds for itself. */
public final class PageUpdate extends DotsPageUpdater {
    public PageUpdate(DotsIndicator indicator) {
        // The listener is built once, when this object is made.
        super(indicator.buildOnPageChangedListener());
    }

    /**
     * Same as updateScroll, with the same argument order.
     */
    public final void bindInternal(float offset, int position) {
        updateScroll(offset, position);
    }
}
