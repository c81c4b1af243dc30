/*
 * Builds the table AdPool uses to turn a strategy's position from Strategies.indexOf into switch
 * case 1 or 2.
 */
package ads;

import util.Strategies;

public abstract class StrategyIndices {
    public static final int[] STRATEGY_INDICES;

    static {
        int[] indices = Strategies.indices(2);
        int[] iArr = new int[indices.length];
        iArr[0] = 1;
        iArr[1] = 2;
        STRATEGY_INDICES = iArr;
    }
}
