/*
 * Forwards pager scroll progress to the indicator's listener helper.
 */
package app.dots;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/** Hands the pager's scroll on to the indicator's page listener. */
public class DotsPageUpdater {
    public final OnPageChangeListenerHelper helper;

    public DotsPageUpdater(OnPageChangeListenerHelper helper) {
        this.helper = helper;
    }

    public final void updateScroll(float offset, int position) {
        // Swaps the argument order: this takes offset then position, the helper position then
        // offset.
        this.helper.onPageScrolled(position, offset);
    }
}
