/*
 * Holds a ViewPager2 reference set from outside; it is null until then.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Page accessibility actions of a pager. */
public final class PageAccessibility {
   public ViewPager2 viewPager;
}
