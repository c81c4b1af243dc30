/*
 * An immutable pair of a name and an untyped default value, both set once.
 */
package prefs;

/** A stored preference's name and the value read when nothing is stored under it. */
public final class PreferenceKey {
    public final String name;
    public final Object defaultValue;

    public PreferenceKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
