package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Stand-in for a Firebase Cloud Messaging internal (SharedPreferencesQueue): a string queue kept
 * in a preference, each entry followed by the separator.
 */
public final class PrefsStringQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsStringQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
