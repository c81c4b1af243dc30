/*
 * Holds three attribute-id arrays, built at class load, which DotsStyle hands to its DEFAULT,
 * SPRING and WORM constants.
 */
package app.dots;

/** Styleable attribute ids of each indicator style. */
public abstract class DotsAttrs {
    public static final int[] springAttrs;
    public static final int[] defaultAttrs;
    public static final int[] wormAttrs;

    static {
        // The spring and default arrays hold nine ids each and worm holds seven; several ids recur
        // across arrays.
        springAttrs = new int[]{2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969047, 2130969653, 2130969763};
        defaultAttrs = new int[]{2130968970, 2130969039, 2130969040, 2130969041, 2130969043, 2130969044, 2130969045, 2130969046, 2130969888};
        wormAttrs = new int[]{2130969039, 2130969040, 2130969041, 2130969043, 2130969044, 2130969045, 2130969046};
    }
}
