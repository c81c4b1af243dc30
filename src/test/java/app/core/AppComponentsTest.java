/*
 * Runs AppComponents under Robolectric to check three things: it keeps the context it was given,
 * it builds its lazy client once and reuses it, and closing it closes the client's database. A
 * null context is refused at construction with a NullPointerException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentsTest {
    @Test
    public void buildsItsPartsFromAContext() {
        Context context = RuntimeEnvironment.getApplication();
        AppComponents components = new AppComponents(context);
        assertSame(context, components.appContext.get());
        // Both get calls return the same object, so the lazy value is created on first access and
        // cached after that.
        k7.j_2 store = (k7.j_2) components.lazyClient.get();
        assertSame(store, components.lazyClient.get());
        assertEquals(context.getPackageName(), store.packageName);
        assertEquals("com.google.android.datatransport.events", store.database.getDatabaseName());
        // Opening the database before close gives the test a live handle, which close must leave
        // closed.
        SQLiteDatabase db = store.database.getWritableDatabase();
        components.close();
        assertFalse(db.isOpen());
    }

    @Test
    public void refusesANullContext() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new AppComponents(null));
        assertEquals("instance cannot be null", e.getMessage());
    }
}
