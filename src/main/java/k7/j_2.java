/*
 * Holds two clock objects, a config object, a SQLiteOpenHelper and a package name, all fixed at
 * construction; closing this object closes the helper and, with it, its database connection.
 */
package k7;

import android.database.sqlite.SQLiteOpenHelper;

import java.io.Closeable;

/**
 * The event store: its database, the clocks that time events and its limits.
 */
public final class j_2 implements Closeable {
    public final Object wallClock;
    public final Object uptimeClock;
    public final Object config;
    public final SQLiteOpenHelper database;
    public final String packageName;

    public j_2(Object wallClock, Object uptimeClock, Object config, SQLiteOpenHelper database, String packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.database = database;
        this.packageName = packageName;
    }

    @Override
    public void close() {
        // The other fields have nothing to release, so only the helper is closed.
        database.close();
    }
}
