/*
 * An immutable pair of ints, both set once in the constructor.
 */
package common;

/** A pair of ints the game code keeps as a constant. */
public final class Spec {
    public final int first;
    public final int second;

    public Spec(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
