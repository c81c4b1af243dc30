// Stand-in for UMP's entry point: the update succeeds on the main looper and consent then allows
// ads; no form is ever required, so the form listener hears at once that it was dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    /** Whether the update has answered; until then ads may not be requested. */
    public static boolean updated;
    /** A test may set this to false: the update then never answers. */
    public static boolean answers = true;

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                // The failure listener is never called here, unlike UMP, which reports update
                // errors through it.
                if (!answers) return;
                new Handler(Looper.getMainLooper()).post(() -> {
                    updated = true;
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public boolean canRequestAds() {
                return updated;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
