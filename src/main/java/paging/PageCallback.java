package paging;

import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 page callback. */
public abstract class PageCallback extends ViewPager2.OnPageChangeCallback {}
