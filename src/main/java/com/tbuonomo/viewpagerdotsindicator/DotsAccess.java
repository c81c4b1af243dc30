/*
 * Declared inside the indicator library's package, so its statics can reach members that outside
 * code cannot. Each call forwards directly to the indicator.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.widget.ImageView;

import java.util.ArrayList;

/** The indicator's protected members, reached from the library's own package. */
public final class DotsAccess {
    private DotsAccess() {}

    public static ArrayList<ImageView> dots(BaseDotsIndicator indicator) {
        // Returns the indicator's own list, so changing the list changes the indicator.
        return indicator.dots;
    }

    public static float dotsSize(BaseDotsIndicator indicator) {
        return indicator.getDotsSize();
    }

    public static void addDots(BaseDotsIndicator indicator, int count) {
        indicator.addDots(count);
    }

    public static void refreshDotsColors(BaseDotsIndicator indicator) {
        indicator.refreshDotsColors();
    }
}
