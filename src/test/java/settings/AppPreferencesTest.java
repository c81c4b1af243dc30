/*
 * Checks how AppPreferences resolves the language and that it fails when its store is unset; each
 * test binds the static preferences field to the app's private store and restores the device
 * locale afterward.
 */
package settings;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void openStore() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void languageIsTheSavedOneElseTheDevicesWhenSupportedElseEnglish() {
        // With nothing saved, the device language is used when supported (French), else English
        // (Japanese).
        Locale.setDefault(Locale.FRENCH);
        assertEquals("fr", AppPreferences.getLanguage2());
        Locale.setDefault(Locale.JAPANESE);
        assertEquals("en", AppPreferences.getLanguage2());
        // A saved language wins even where the same device language fell back to English.
        AppPreferences.setLanguage("ja");
        assertEquals("ja", AppPreferences.getLanguage2());
    }

    @Test(expected = RuntimeException.class)
    public void readingBeforeTheStoreIsOpenedFails() {
        // With no store bound, any read throws; the test accepts any RuntimeException subclass.
        AppPreferences.preferences = null;
        AppPreferences.isMusic();
    }
}
