/*
 * Runs when the Mobile Ads SDK reports that initialization is complete. It ignores the per-adapter
 * status and posts a SplashAdsRunnable with index 0 to the splash activity.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import emoji.merge.diy.mixer.ui.activity.SplashActivity;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final SplashActivity activity;

    public InitCompleteListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        // runOnUiThread runs the task at once if already on the UI thread, and otherwise queues it
        // there.
        activity.runOnUiThread(new SplashAdsRunnable(activity, 0));
    }
}
