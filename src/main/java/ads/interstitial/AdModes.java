/*
 * Builds a shared static int array whose first two entries hold 1 and 2.
 */
package ads.interstitial;

import util.Strategies;

public abstract class AdModes {
    public static final int[] modes;

    static {
        int[] values = new int[Strategies.indices(2).length];
        values[0] = 1;
        values[1] = 2;
        modes = values;
    }
}
