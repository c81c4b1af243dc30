/*
 * Handles interstitial ad callbacks according to the screen the listener was built for. Type 0
 * treats target as a SplashActivity, type 1 as a CollectionDetailFragment, and any other type as a
 * View whose nav controller goes up. The overrides of d_2 either pause the ad manager, leave the
 * current screen, or report ad revenue under a label chosen by type. m0 runs only for splash. It
 * preloads native ad pools chosen from stored preferences and can post a follow-up
 * SplashAdsRunnable. SplashAdsRunnable builds type 0 listeners and calls J and m0 on them
 * directly.
 */
package app.startup

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import app.ads3.AdConfig
import androidx.navigation.Navigation
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.activity.SplashActivity
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment
import app.tracking.y_2
import adcore.InterstitialAdManager
import androidx.navigation.ActionOnlyNavDirections as NavAction
import settings.AppPreferences
import w3.AdManager as AdManagerObject

/**
 * target must match type, or the as casts in the callbacks throw ClassCastException; for example,
 * type 1 with a View target fails.
 */
class SplashAdListener(
    val target: Any,
    val type: Int
) : com.bumptech.glide.d_2() {
    override fun I(adUnitId: String) {
        // Type 0 leaves the ad manager running; type 1 and every other type pause it.
        when (type) {
            0 -> {
            }

            1 -> {
                AdManagerObject.pause()
            }

            else -> {
                AdManagerObject.pause()
            }
        }
    }

    /**
     * Leaves the screen by type. SplashAdsRunnable also calls this with an empty unit id when the
     * device is offline or there is no splash pool.
     */
    override fun J(adUnitId: String) {
        when (type) {
            0 -> {
                val activity = target as SplashActivity
                activity.navigateNext()
            }

            1 -> {
                val navAction = NavAction(R.id.action_collectionDetailFragment_to_emojiMixFragment)
                (target as CollectionDetailFragment).navigateTo(navAction)
            }

            else -> {
                Navigation.findNavController(target as View)
                    .navigateUp()
            }
        }
    }

    /**
     * The base handling runs first, then the same per-type navigation as J, so a failure still
     * moves the user on.
     */
    override fun K(adUnitId: String, error: AdError) {
        super.K(adUnitId, error)
        when (type) {
            0 -> {
                val activity = target as SplashActivity
                activity.navigateNext()
            }

            1 -> {
                val navAction = NavAction(R.id.action_collectionDetailFragment_to_emojiMixFragment)
                (target as CollectionDetailFragment).navigateTo(navAction)
            }

            else ->
                Navigation.findNavController(target as View)
                    .navigateUp()
        }
    }

    /**
     * Same order as K: super first, then the per-type navigation.
     */
    override fun L(adUnitId: String, error: AdError) {
        super.L(adUnitId, error)
        when (type) {
            0 -> {
                val activity = target as SplashActivity
                activity.navigateNext()
            }

            1 -> {
                val navAction = NavAction(R.id.action_collectionDetailFragment_to_emojiMixFragment)
                (target as CollectionDetailFragment).navigateTo(navAction)
            }

            else ->
                Navigation.findNavController(target as View)
                    .navigateUp()
        }
    }

    /**
     * Reports the value and response info through y_2.c. Types 1 and above share one unit id and
     * differ only in the label (Collection or More).
     */
    override fun O(value: AdValue, loadedAdapterResponseInfo: ResponseInfo?) {
        when (type) {
            0 -> {
                y_2.c("IntersSplash", "<SPLASH_INTERSTITIAL_AD_UNIT_ID>", value, loadedAdapterResponseInfo)
            }

            1 -> {
                y_2.c("IntersAll-Collection", "<INTERSTITIAL_AD_UNIT_ID>", value, loadedAdapterResponseInfo)
            }

            else -> {
                y_2.c("IntersAll-More", "<INTERSTITIAL_AD_UNIT_ID>", value, loadedAdapterResponseInfo)
            }
        }
    }

    /**
     * Only the splash listener preloads anything; every other type returns here.
     */
    override fun m0() {
        if (type != 0) return

        // When language_flow is unset, the preference key's default value applies.
        val langFlow = AppPreferences.preferences
            .getBoolean("language_flow", AppPreferences.languageFlowKey.defaultValue as Boolean)

        // existing behavior for splash (type == 0)
        val activity = target as SplashActivity
        // With the language flow on, a first launch preloads each language pool whose flag is set,
        // and a later launch preloads the welcome pool. With the flow off, only a later launch
        // preloads welcome; a first launch loads nothing.
        if (langFlow) {
            if (AppPreferences.isFirstOpenApp()) {
                if (AppPreferences.isNativeLanguage1()) {
                    InterstitialAdManager.load(AdConfig.nativeLanguage1Pool, activity, 25000L, 2)
                }
                if (AppPreferences.isNativeLanguage2()) {
                   InterstitialAdManager.load(AdConfig.nativeLanguage2Pool, activity, 25000L, 2)
                }
            } else {
                if (AppPreferences.isNativeWelcome()) {
                    InterstitialAdManager.load(AdConfig.nativeWelcomePool, activity, 25000L, 2)
                }
            }
        } else {
            if (!AppPreferences.isFirstOpenApp()) {
                if (AppPreferences.isNativeWelcome()) {
                    InterstitialAdManager.load(AdConfig.nativeWelcomePool, activity, 25000L, 2)
                }
            }
        }
        // app_resume_ads is read independently of the language branch above.
        val appResumeAds = AppPreferences.preferences
            .getBoolean("app_resume_ads", AppPreferences.appResumeAdsKey.defaultValue as Boolean)

        // Posts a type 1 SplashAdsRunnable to the main looper after 100 ms. It loads
        // AdManagerObject.adPool when that pool is set.
        if (appResumeAds) {
            Handler(Looper.getMainLooper())
                .postDelayed(SplashAdsRunnable(activity, 1), 100)
        }
    }
}
