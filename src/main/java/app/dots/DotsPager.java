package app.dots;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/** The indicator's pager, as the library declares it. */
public interface DotsPager extends BaseDotsIndicator.Pager {}
