/*
 * A static holder with no instances. Every logging method does nothing while d is null, so events
 * sent before it is set are lost rather than queued. Amounts arrive in micros and are divided by
 * one million before they are logged as doubles.
 */
package app.tracking;

import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The app's tracking: analytics and crash reporting handles, screen views and ad revenue. */
public final class y_2 {
    /**
     * The private constructor keeps this a static-only holder.
     */
    private y_2() {}

    /**
     * The analytics handle read by all three methods; the method d shares its name.
     */
    public static FirebaseAnalytics d;
    public static FirebaseCrashlytics e;

    /** Logs a screen view. */
    public static void e(String screenName, String screenClass) {
        // Drops the event instead of queuing it when no analytics handle is set.
        if (d == null) return;
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        d.logEvent("screen_view", params);
    }

    /** Logs the revenue an ad earned at a placement. */
    public static void c(String placement, String adUnitId, AdValue value, ResponseInfo info) {
        if (d == null) return;
        Bundle params = new Bundle();
        params.putString("placement", placement);
        params.putString("ad_unit_id", adUnitId);
        // Example: 2,500,000 micros becomes 2.5 in the currency's units.
        params.putDouble("value", value.getValueMicros() / 1_000_000.0);
        params.putString("currency", value.getCurrencyCode());
        d.logEvent("ad_impression", params);
    }

    /** Logs ad revenue in micros of its currency under a label. */
    public static void d(long valueMicros, String label, String currencyCode, int precisionType) {
        if (d == null) return;
        Bundle params = new Bundle();
        params.putString("label", label);
        // Same scaling as c: 750,000 micros is logged as 0.75.
        params.putDouble("value", valueMicros / 1_000_000.0);
        params.putString("currency", currencyCode);
        params.putInt("precision", precisionType);
        d.logEvent("paid_ad_impression", params);
    }
}
