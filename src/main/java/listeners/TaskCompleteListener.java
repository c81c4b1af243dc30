/*
 * Handles completion of a Task of String: on failure it logs the task's exception and stops, and
 * on success it passes a non-null result to the target's onNewToken.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import emoji.merge.diy.mixer.service.FCMService;

/** Receives a finished task (kind 4: the push token fetched when FCMService starts, handed on as a new token). */
public final class TaskCompleteListener implements OnCompleteListener<String> {
    public final Object target;
    public final int kind;

    public TaskCompleteListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.e("@@@XXX", "FCM token fetch failed", task.getException());
            return;
        }
        String token = task.getResult();
        // A successful task can still give a null result, which is dropped; target must be an
        // FCMService or the cast throws ClassCastException.
        if (token != null) {
            ((FCMService) target).onNewToken(token);
        }
    }
}
