package app.startup

import android.util.Log
import core.BackgroundDispatcherHolder
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.activity.SplashActivity
import kotlin.jvm.internal.Ref
import loader.InterstitialAdManager
import mainthread.MainDispatcherHolder
import ads.interstitial.AdUnit
import ads.interstitial.InterstitialAdPool
import settings.AppPreferences
import resume.AdManagerObject
import app.ads2.OpenAdRevenueListener
import scope.ScopeUtils
import splash.AdManager
import splash.ConnectivityCheck
import splash.SplashAdBackgroundTask
import splash.SplashAdInitTask
import splash.SplashAdMainTask
import util.CoroutineUtils

/**
 * Type 0 runs the whole splash ad start-up; any other type only loads the resume ad.
 */
class SplashAdsRunnable(
    val act: SplashActivity,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val splashInters = AppPreferences.preferences
                    .getBoolean("splash_inters", AppPreferences.splashInters.defaultValue)
                // Set just before the check below, which compares class names and only goes on for
                // SplashActivity.
                AdManager.allowScreen = SplashActivity::class.java
                if (splashInters) {
                    // Built only when splash_inters is on; when nothing is set, the null check
                    // below skips straight to the next screen.
                    AdManager.interstitial = InterstitialAdPool(
                        arrayOf(AdUnit("<SPLASH_INTERSTITIAL_AD_UNIT_ID>", "ads_splash")),
                        "ads_splash" + "_inters",
                        true,
                        0L,
                        true
                    )
                }
                AdManager.intervalSafeForOtherInters = AppPreferences.preferences
                    .getInt(
                        "interval_safe_for_other_inters",
                        AppPreferences.intervalSafeForOtherInters.defaultValue
                    )
                // 23000 ms is 23 seconds.
                AdManager.timeout = 23000L
                val listener = SplashAdListener(act, 0)
                val ctx = act.applicationContext
                // Set by the blocking connectivity check
                val hasInternet = Ref.BooleanRef()
                // Blocks the calling thread until the check has written hasInternet.
                CoroutineUtils.runBlocking(ConnectivityCheck(hasInternet, null))
                if (!hasInternet.element) {
                    // Without a connection, J on a type 0 listener calls navigateNext immediately.
                    listener.J("")
                    Log.e("ads_splash", "No internet connection")
                } else {
                    if (AdManager.interstitial == null) {
                        // m0 first preloads the next screen's ads, then J navigates onward.
                        listener.m0()
                        listener.J("")
                    }
                    if (AdManager.allowScreen.name != SplashActivity::class.java.name) {
                        Log.e(
                            "ads_splash",
                            "Splash does not allowed show in " + SplashActivity::class.java.name
                        )
                    } else {
                        CoroutineUtils.launch(
                            ScopeUtils.lifecycleScope(act),
                            block = SplashAdInitTask(ctx, listener, null)
                        )
                        // Reset before the show tasks start, so they never begin with a stale
                        // showing flag.
                        AdManager.isAdShowing = false
                        AdManager.interstitial?.loadingMessage = act.getString(R.string.loading_ads)
                        // Both jobs are kept on AdManager and share the one listener with the init
                        // task.
                        AdManager.mainJob = CoroutineUtils.launch(
                            ScopeUtils.lifecycleScope(act),
                            MainDispatcherHolder.dispatcher,
                            block = SplashAdMainTask(act, act, listener, ctx, null)
                        )
                        AdManager.backgroundJob = CoroutineUtils.launch(
                            ScopeUtils.lifecycleScope(act),
                            BackgroundDispatcherHolder.dispatcher,
                            block = SplashAdBackgroundTask(act, listener, null)
                        )
                    }
                }
            }
            else -> {
                val ctx = act.applicationContext
                // Nothing loads when no resume ad is configured.
                val impressionListener = OpenAdRevenueListener(1)
                AdManagerObject.resumeAd?.let {
                    InterstitialAdManager.load(
                        it,
                        ctx,
                        listener = impressionListener
                    )
                }
            }
        }
    }
}
