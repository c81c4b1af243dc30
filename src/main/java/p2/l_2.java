/*
 * Keeps its seven td.a_2 arguments, in order, in one array; get() returns this object, not any of
 * them.
 */
package p2;

/**
 * The uploader: context, backend registry, event store, work scheduler, executor, guard and
 * client store.
 */
public final class l_2 implements td.a_2 {
    public final td.a_2[] parts;

    public l_2(td.a_2 a, td.a_2 b, td.a_2 c, td.a_2 d, td.a_2 e, td.a_2 f, td.a_2 g) {
        this.parts = new td.a_2[] {a, b, c, d, e, f, g};
    }

    @Override
    public Object get() {
        return this;
    }
}
