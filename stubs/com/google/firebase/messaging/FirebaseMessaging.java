// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which can't be reached here.
// The token is a fixed stand-in value, handed out at once through a finished task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    public static final String STAND_IN_TOKEN = "stand-in-fcm-token";
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        // The task never fails here, unlike Firebase's, which can fail without network.
        return Tasks.forResult(STAND_IN_TOKEN);
    }
}
