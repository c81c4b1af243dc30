// Stand-in for Firebase Remote Config: there is no server here. The "server" is a local properties
// file (key=value lines) named by the system property firebase.remoteconfig.values or the
// environment variable FIREBASE_REMOTE_CONFIG_VALUES; a fetch activates its values. With neither
// set, a fetch brings no values and the app keeps its own defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Settings are ignored: no minimum fetch interval applies and every fetch rereads the file.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("firebase.remoteconfig.values", System.getenv("FIREBASE_REMOTE_CONFIG_VALUES"));
        if (file == null) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (Reader reader = new FileReader(file)) {
            fetched.load(reader);
        } catch (IOException unreadable) {
            return Tasks.forException(unreadable);
        }
        active.clear();
        for (String key : fetched.stringPropertyNames()) {
            String value = fetched.getProperty(key);
            active.put(key, () -> value);
        }
        // True for any non-empty file, even unchanged values; Firebase gives false when nothing
        // new was activated.
        return Tasks.forResult(!active.isEmpty());
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(active);
    }
}
