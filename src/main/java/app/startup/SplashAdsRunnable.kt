/*
 * Starts either the splash ad sequence or a follow-up interstitial load, depending on type. Type 0
 * reads preferences and may store a new splash interstitial pool in AdManager.adHolder. It then
 * either moves on through a SplashAdListener, when offline or when no pool exists, or launches
 * three coroutines on the activity's lifecycleScope. Any other type loads AdManagerObject.adPool
 * with an OpenAdRevenueListener; SplashAdListener.m0 posts that run.
 */
package app.startup

import android.util.Log
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.activity.SplashActivity
import kotlin.jvm.internal.Ref
import adcore.InterstitialAdManager
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import com.facebook.internal.j0_2
import ads.interstitial.AdUnit
import ads.interstitial.InterstitialAdPool
import settings.AppPreferences
import w3.AdManager as AdManagerObject
import app.ads2.OpenAdRevenueListener
import app.ads.AdManager
import app.ads.AdLoadTimeout as SplashAdInitTask
import app.ads.LifecycleAdsCoroutine as SplashAdBackgroundTask
import app.ads.LifecycleShowCoroutine as SplashAdMainTask
import util.CoroutineUtils

class SplashAdsRunnable(
    val act: SplashActivity,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val splashInters = AppPreferences.preferences
                    .getBoolean("splash_inters", AppPreferences.splashIntersKey.defaultValue as Boolean)
                // Stores SplashActivity's class in AdManager.timeoutMillis; the later check
                // compares its name with SplashActivity's.
                AdManager.timeoutMillis = SplashActivity::class.java
                // A pool is built only when splash_inters is on; otherwise adHolder keeps its
                // previous value, which may be null.
                if (splashInters) {
                    AdManager.adHolder = InterstitialAdPool(
                        arrayOf(AdUnit("<SPLASH_INTERSTITIAL_AD_UNIT_ID>", "ads_splash")),
                        "ads_splash" + "_inters",
                        true,
                        loadingDelayMillis = 0L,
                        disableCrossInterval = true
                    )
                }
                // j0_2.t receives the stored interval widened to Long, or the key's default Int
                // when the value is unset.
                j0_2.t = AppPreferences.preferences
                    .getInt(
                        "interval_safe_for_other_inters",
                        AppPreferences.intervalSafeForOtherIntersKey.defaultValue as Int
                    ).toLong()
                AdManager.timeoutMillisValue = 23000L
                val listener = SplashAdListener(act, 0)
                val ctx = act.applicationContext
                // Set by the blocking connectivity check
                val hasInternet = Ref.BooleanRef()
                // Connectivity is read once, before any ad work starts.
                hasInternet.element = act.isNetworkAvailable()
                if (!hasInternet.element) {
                    // Offline, J calls navigateNext on the splash at once, and m0 is skipped, so
                    // nothing is preloaded.
                    listener.J("")
                    Log.e("ads_splash", "No internet connection")
                } else {
                    if (AdManager.adHolder == null) {
                        // m0 must run before J, so the follow-up preloads start even though no
                        // splash interstitial is shown.
                        listener.m0()
                        listener.J("")
                    }
                    else if (AdManager.timeoutMillis.name != SplashActivity::class.java.name) {
                        Log.e(
                            "ads_splash",
                            "Splash does not allowed show in " + SplashActivity::class.java.name
                        )
                    } else {
                        // The tasks are tied to the activity's lifecycleScope and end with it;
                        // only the main and background jobs are kept in AdManager.
                        CoroutineUtils.launch(
                            act.lifecycleScope,
                            block = SplashAdInitTask(ctx, listener, null)
                        )
                        // adFailed and the loading text are set before the main and background
                        // tasks launch. The text comes from R.string.loading_ads.
                        AdManager.adFailed = true
                        AdManager.adHolder?.loadingTextContent = act.getString(R.string.loading_ads)
                        // The main task runs on Dispatchers.Main with the activity, the listener
                        // and the application context.
                        AdManager.firstAd = CoroutineUtils.launch(
                            act.lifecycleScope,
                            Dispatchers.Main,
                            block = SplashAdMainTask(act, act, listener, ctx, null)
                        )
                        // The background task runs on Dispatchers.Default.
                        AdManager.secondAd = CoroutineUtils.launch(
                            act.lifecycleScope,
                            Dispatchers.Default,
                            block = SplashAdBackgroundTask(act, listener, null)
                        )
                    }
                }
            }
            else -> {
                // This path is posted by SplashAdListener.m0 with type 1. It does nothing when
                // AdManagerObject.adPool is null.
                val ctx = act.applicationContext
                val impressionListener = OpenAdRevenueListener(1)
                AdManagerObject.adPool?.let {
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
