package prefs

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf

/** DataStore preferences. */
typealias PreferenceMap = androidx.datastore.preferences.core.Preferences

/** Empty preferences: frozen (read-only) or open to changes. */
fun PreferenceMap(startFrozen: Boolean): PreferenceMap = if (startFrozen) emptyPreferences() else mutablePreferencesOf()
