/*
 * Static holders only. preferences starts null until it is assigned, and installAt is declared
 * with a default of -1L.
 */
package base;

import android.content.SharedPreferences;

import prefs.PreferenceKey;

/** The "ameno_base" store: the install time, written once at the first start. */
public final class BasePreferences {
    private BasePreferences() {}

    public static final PreferenceKey installAt = new PreferenceKey("install_at", -1L);
    public static SharedPreferences preferences;
}
