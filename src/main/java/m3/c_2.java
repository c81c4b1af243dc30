/*
 * Holds another td.a_2 and an int kind; get() answers this object itself, not the one it holds.
 */
package m3;

/**
 * Kind 17: the scheduler config, timed by the given clock.
 */
public final class c_2 implements td.a_2 {
    public final td.a_2 a;
    public final int kind;

    public c_2(td.a_2 a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
