package x9;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds three parts given at construction. In the event-transport graph it is the work-scheduler
 * provider (a: context provider, b: event store provider, c: scheduler config provider).
 */
public final class s_2 implements td.a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public Object d;
    public final AtomicInteger f = new AtomicInteger(0);

    public s_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object get() {
        return this;
    }
}
