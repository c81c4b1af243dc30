/*
 * Static event logger: a handle set in analytics wins over y_2.d, and with neither set the event
 * is dropped.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tracking.y_2;

/** Analytics events of the ad pools, sent through the app's analytics handle. */
public final class AdAnalytics {
    private AdAnalytics() {}

    public static FirebaseAnalytics analytics;

    public static void logEvent(String name) {
        FirebaseAnalytics handle = analytics != null ? analytics : y_2.d;
        if (handle != null) {
            // Events are sent with no parameters.
            handle.logEvent(name, null);
        }
    }
}
