/*
 * Handles both outcomes of a consent-information update for the splash screen. On success it asks
 * the User Messaging Platform to load and show the consent form only if one is required, and
 * leaves the dismissal to a ConsentFormListener. On failure it logs the error code and message,
 * cancels the activity's pending job and moves on without showing a form.
 */
package app.startup;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import emoji.merge.diy.mixer.ui.activity.SplashActivity;

import java.util.Arrays;

import kotlinx.coroutines.Job;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This path dereferences formError directly, unlike the dismissal handler, so it expects
        // the SDK to pass a non-null error on failure.
        String str = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        Log.w("@@@XXX", str);
        Job job2 = activity.job;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        activity.navigateNext();
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Success does not navigate by itself; the next step runs in ConsentFormListener once the
        // form is dismissed or found not to be needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(activity));
    }
}
