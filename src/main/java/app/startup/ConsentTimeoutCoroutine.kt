/*
 * Waits out CoroutineUtils.delay(15000L), logs a consent timeout, then calls navigateNext on the
 * splash activity.
 */
package app.startup

import android.util.Log
import emoji.merge.diy.mixer.ui.activity.SplashActivity
import util.CoroutineUtils

suspend fun ConsentTimeoutCoroutine(activity: SplashActivity) {
    CoroutineUtils.delay(15000L)
    Log.e("@@@XXX", "Timeout requestConsent")
    activity.navigateNext()
}
