package app.settings

/** A preferences DataStore declared by name; its file is files/datastore/<name>.preferences_pb. */
class PreferencesDelegate(val name: String)
