package util;

/** The ad load strategies (1 parallel, 2 alternative) as indices into the strategy tables. */
public final class Strategies {
    private Strategies() {}

    public static int indexOf(int strategy) {
        return strategy - 1;
    }

    public static int[] indices(int count) {
        return new int[count];
    }
}
