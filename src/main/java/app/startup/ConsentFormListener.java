/*
 * Reacts to the consent form closing on the splash screen. It logs any form error, cancels the
 * splash activity's pending job, and then applies consent if ads may now be requested, or
 * otherwise moves straight to the next screen.
 */
package app.startup;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import emoji.merge.diy.mixer.ui.activity.SplashActivity;

import java.util.Arrays;

import kotlinx.coroutines.Job;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

    public final SplashActivity activity;

    public ConsentFormListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // formError is null when the form closed without error; both parts then fall back to null
        // and the log reads "null: null".
        String str = String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        Log.w("@@@XXX", str);
        Job job2 = activity.job;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
        ConsentInformation consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            // consentInformation is a late-initialised property, so reaching this point before it
            // is set throws instead of choosing a path.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            activity.applyConsent();
        } else {
            activity.navigateNext();
        }
    }
}
