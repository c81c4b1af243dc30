package service;

import android.content.Intent;

/**
 * Stand-in for Firebase's EnhancedIntentService: handles one intent.
 */
public abstract class IntentHandlingService {
    public abstract void handleIntent(Intent intent);
}
