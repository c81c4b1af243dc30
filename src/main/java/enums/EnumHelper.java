/*
 * Builds the 1-based codes of an int-backed enum: a count of 3 gives {1, 2, 3}, and a count of 0
 * gives an empty array.
 */
package enums;

/**
 * Codes of int-backed enums.
 */
public final class EnumHelper {
    private EnumHelper() {
    }

    /** The codes 1..count, in order. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
