package prefs

/** The key of a DataStore preference. */
typealias PrefKey = androidx.datastore.preferences.core.Preferences.Key<*>
