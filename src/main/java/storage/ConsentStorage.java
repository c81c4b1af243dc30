package storage;

import android.content.SharedPreferences;

/** The consent helper's store: when consent was last denied and how often it was asked again. */
public final class ConsentStorage {
    private ConsentStorage() {}

    public static SharedPreferences preferences;
}
