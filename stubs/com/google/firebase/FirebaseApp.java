// Stand-in for Firebase's app object (Firebase can't be reached here): it holds the app's context
// and hands out the Firebase components the app asks for.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Always builds the app, unlike Firebase, which returns null when no default options are found
     * in resources.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        if (component == FirebaseCrashlytics.class) {
            return (T) FirebaseCrashlytics.getInstance();
        }
        return null;
    }
}
