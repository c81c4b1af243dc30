/*
 * Runs one of two delayed ad steps, chosen by mode. Mode 0 waits AdManager.longDelayMillis and
 * then sets AdManager.adFailed to true. Any other mode waits 200 ms, then reads the activity,
 * revenue listener and pool held in the AppOpenAdState object. The pool must pass three checks in
 * order: it is enabled, enough time has passed, and its state is Ready. If any check fails, the
 * listener's m0 is called and the pass stops. For a ready AdResult, its status decides the next
 * step: the AppOpenAd is shown with a FullScreenCallback, or the InterstitialCallbackWrapper's J
 * is called with an empty string.
 */
package app.ads

import android.util.Log
import ads.interstitial.FullScreenCallback
import ads.interstitial.InterstitialCallbackWrapper
import ads.SuspendBlock
import w3.AdResult
import w3.AdManager as AppOpenAdState
import com.facebook.internal.j0_2
import com.google.android.gms.ads.appopen.AppOpenAd
import util.CoroutineUtils as CoroutineLauncher
import adcore.AdLoadState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DelayedShowAdCoroutine(
    private val mode: Int,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                Log.e("@@@XXX", "delay ${AdManager.longDelayMillis} ms, safeForOtherInters = ${AdManager.adFailed}")
                CoroutineLauncher.delay(AdManager.longDelayMillis)
                // The flag is written only after the delay returns, so readers see the earlier
                // value for the whole wait.
                AdManager.adFailed = true
                Log.e("@@@XXX", "Finish delaysafeForOtherInters = ${AdManager.adFailed}")
            }
            else -> {
                CoroutineLauncher.delay(200)
                // A missing activity or pool ends the pass without calling the listener.
                val activitys = AppOpenAdState.activityRef.get() ?: return
                val callback = AppOpenAdState.revenueListener
                val pool = AppOpenAdState.adPool ?: return
                Log.d(pool.logTag, "showAds pool: ${pool.poolName}")
                if (!pool.enabled) {
                    Log.e(pool.logTag, "showAds: pool ${pool.poolName} disabled")
                    callback?.m0()
                    return
                }
                // Continues only when the time since j0_2.s is strictly greater than j0_2.t. For
                // example, with s = 1000, t = 5000 and a clock of 5500, the gap is 4500, so the
                // pass stops here.
                if (!(System.currentTimeMillis() - j0_2.s > j0_2.t)) {
                    Log.e(pool.logTag, "showAd Pool: ${pool.poolName} not enough time")
                    callback?.m0()
                    return
                }
                if (pool.currentState() != AdLoadState.Ready) {
                    Log.e(pool.logTag, "showAds: pool ${pool.poolName} not ready")
                    callback?.m0()
                    return
                }
                // A null result from findReadyAd also ends the pass without notifying the
                // listener.
                val adResult = pool.findReadyAd(activitys, false, null) as AdResult? ?: return
                val fullCallback = InterstitialCallbackWrapper(false, callback, pool, activitys)
                Log.d(adResult.logTag, "showAd: ${adResult.name} - status: ${adResult.status.value}")
                // 0, 1: not loaded yet; 2: can be shown; 3: load failed; 4: already shown
                when (adResult.status.value.ordinal) {
                    0, 1 -> {
                        Log.e(adResult.logTag, "showAd: ${adResult.name} not ready")
                        fullCallback.J("")
                    }
                    2 -> {
                        val appOpenAd = adResult.ad as AppOpenAd?
                        if (appOpenAd != null) {
                            // The callback is attached before show so the ad's full-screen events
                            // go to the wrapper.
                            appOpenAd.fullScreenContentCallback =
                                FullScreenCallback(fullCallback, adResult, 1)
                            appOpenAd.show(activitys)
                        } else {
                            // A status-2 result whose ad is null is handled like a failed one.
                            fullCallback.J("")
                        }
                    }
                    3 -> {
                        Log.e(adResult.logTag, "showAd: ${adResult.name} failed to load")
                        fullCallback.J("")
                    }
                    4 -> {
                        Log.e(adResult.logTag, "showAd: ${adResult.name} already shown")
                        fullCallback.J("")
                    }
                }
            }
        }
    }
}
