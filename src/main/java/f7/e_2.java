/*
 * A provider whose result depends on kind. Kind 1 builds a new SQLiteOpenHelper from the context,
 * name and version that its three providers give. Any other kind returns this provider itself.
 */
package f7;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Kind 0: backend creation context (context, wall clock, uptime clock). Kind 1: the event store's
 * database (context, name, schema version).
 */
public final class e_2 implements td.a_2 {
    public final td.a_2 a;
    public final td.a_2 b;
    public final td.a_2 c;
    public final int kind;

    public e_2(td.a_2 a, td.a_2 b, td.a_2 c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // Each get() of kind 1 builds a new helper, and the casts throw if a provider
                // gives a value of another type.
                return new SQLiteOpenHelper((Context) a.get(), (String) b.get(), null, (Integer) c.get()) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                };
            default:
                return this;
        }
    }
}
