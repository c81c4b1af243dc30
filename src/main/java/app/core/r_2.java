/*
 * One provider class for several components, chosen by kind; it holds up to five providers and,
 * for kind 2, builds a new object from their current values on each get.
 */
package app.core;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Kind 0: the transport runtime (wall clock, uptime clock, scheduler, uploader, initializer).
 * Kind 1: the scheduler (executor, backend registry, work scheduler, event store, guard).
 * Kind 2: the event store (wall clock, uptime clock, config, database, package name).
 */
public final class r_2 implements td.a_2 {
    public final td.a_2 a;
    public final td.a_2 b;
    public final td.a_2 c;
    public final td.a_2 d;
    public final td.a_2 e;
    public final int kind;

    public r_2(td.a_2 a, td.a_2 b, td.a_2 c, td.a_2 d, td.a_2 e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // The five providers are asked in field order on every call, so nothing is cached;
                // d must give a SQLiteOpenHelper and e a String, or the cast throws.
                return new k7.j_2(a.get(), b.get(), c.get(), (SQLiteOpenHelper) d.get(), (String) e.get());
            default:
                return this;
        }
    }
}
