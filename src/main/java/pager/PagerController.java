/*
 * Holds a ViewPager2 reference that callers assign; it is null until set.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Page accessibility actions of a pager. */
public final class PagerController {
   public ViewPager2 viewPager;
}
