package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Firebase Cloud Messaging internal (WithinAppServiceConnection bind request): an
 * intent and the result completed when the service is done with it.
 */
public final class ServiceIntentHandler {
    public final Intent intent;
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

    public ServiceIntentHandler(Intent intent) {
        this.intent = intent;
    }
}
