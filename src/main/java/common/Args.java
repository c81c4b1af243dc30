/*
 * Static helpers for constructor arguments. They keep no state.
 */
package common;

/** Argument checks of the ad pools' constructors. */
public final class Args {
    private Args() {}

    public static String join(String first, String second) {
        return first + second;
    }

    /** A strategy value of 0 stands for a missing argument. */
    public static void checkValue(int value, String name) {
        // Any non-zero value passes, negative ones included. For example, checkValue(0, "x")
        // throws with a message ending in x.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
