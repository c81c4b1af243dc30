package ads.interstitial;

import enums.EnumArrays;

public abstract class AdModes {
    public static final int[] modes;

    static {
        // Needs at least two values. Entries past index 1 stay 0.
        int[] values = new int[EnumArrays.values(2).length];
        values[0] = 1;
        values[1] = 2;
        modes = values;
    }
}
