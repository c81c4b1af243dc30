/*
 * Holds an int kind and two td.a_2 values, all fixed; get() returns this object itself.
 */
package q4;

/**
 * Kind 12: the backend registry (context, creation context).
 */
public final class b_2 implements td.a_2 {
    public final int kind;
    public final td.a_2 a;
    public final td.a_2 b;

    public b_2(int kind, td.a_2 a, td.a_2 b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object get() {
        return this;
    }
}
