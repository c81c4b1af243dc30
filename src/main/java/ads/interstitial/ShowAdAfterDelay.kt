package ads.interstitial

import android.app.Activity
import com.bumptech.glide.d_2
import s6.a_2

suspend fun showAdAfterDelay(activity: Activity, callback: d_2, pool: InterstitialAdPool, adUnit: AdUnit, shouldCheckSafe: Boolean) {
    if (activity.isFinishing || activity.isDestroyed) {
        // If the Activity is being finished or destroyed, delay the ad show
        a_2.u(500L)  // Wait for 500ms before proceeding
        // Checked again after the wait. If the Activity is still finishing or destroyed, nothing
        // is shown and callback gets no call.
        if (!activity.isFinishing && !activity.isDestroyed) {
            InterstitialAdPool.showAd(activity, callback, pool, adUnit, shouldCheckSafe)
        }
    } else {
        // Activity is valid, show the ad directly
        InterstitialAdPool.showAd(activity, callback, pool, adUnit, shouldCheckSafe)
    }
}
