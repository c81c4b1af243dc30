package v2;

/**
 * Kind 8: the work initializer (executor, event store, work scheduler, guard).
 */
public final class h_2 implements td.a_2 {
    public final td.a_2 a;
    public final td.a_2 b;
    public final td.a_2 c;
    public final td.a_2 d;
    public final int kind;

    public h_2(td.a_2 a, td.a_2 b, td.a_2 c, td.a_2 d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
