/*
 * Groups interstitial ad units under one alias and drives their loading and display. loadAds
 * starts background loading, either one loadSingleAd coroutine per unit or one loadAdInAlternative
 * coroutine, as chosen by adLoadStrategy. showAds runs a chain of gates, then hands the first
 * Ready unit to showAdAfterDelay on the main dispatcher, which calls the companion showAd. showAd
 * may put up a loading dialog, then attaches the ad callbacks before calling show.
 */
package ads.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.d_2
import com.facebook.appevents.n_2
import com.facebook.internal.j0_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import emoji.merge.diy.mixer.R
import g6.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ads.AdManager
import s6.a_2
import adcore.AdLoadState
import adcore.InterstitialAdManager
import java.lang.ref.WeakReference

/**
 * A loadingDelayMillis of zero or less (default -1) skips the loading dialog, and an empty
 * loadingTextContent falls back to R.string.loading_ads. autoReload is passed on as the base
 * class's enabled flag, which showAds checks first.
 */
class InterstitialAdPool @JvmOverloads constructor(adUnits: Array<AdUnit>,
                         val alias: String,
                         autoReload: Boolean,
                         private val adLoadStrategy:Int = LOAD_IN_ALTERNATIVE,
                         val shouldCheckSafe:Boolean = true, // require the splash to be safe for others before showing
                         @JvmField val loadingDelayMillis:Long = -1L, // time the loading dialog is shown before the ad
                         var loadingTextContent:String="",
                         @JvmField val disableCrossInterval:Boolean = false,
                         coroutineScope: CoroutineScope = n_2.a(Dispatchers.IO + a_2.c()))
                        : InterstitialAdManager<AdUnit>(*adUnits, enabled = autoReload, scope = coroutineScope) {
    private val delayBeforeShow = false // just set to false , showComingNext function will not be executed
    /**
     * Replaced by showAd each time a positive loadingDelayMillis is used, and read by
     * showComingNext; nothing in this class dismisses it.
     */
    @JvmField var loadingDialog:Dialog? = null
    private val TAG="ads_IntersAdPool"
    /**
     * Returns early while the pool is Loading or Ready, so repeated calls start no duplicate
     * loads. A strategy value other than the two constants below starts nothing.
     */
    override fun loadAds(context: Context, timeoutMillis: Long, maxAttempts: Int, callbackAdManager: d_2?){
        if (status() == AdLoadState.Loading || status() == AdLoadState.Ready) {
            Log.i(TAG, "loadAds: $alias is already loading or ready: status=${status()}")
            return
        }
        Log.i(TAG, "loadAds: $alias")
        when(adLoadStrategy){
            // Each unit gets its own coroutine, and loadSingleAd sets that unit's Ready or Failure
            // state, so units finish independently.
            LOAD_IN_PARALLEL -> {
                Log.i(TAG, "loadAdInParallel strategy")
                for(ad in this.adUnits){
                    a_2.P(scope) {
                        loadSingleAd(maxAttempts, timeoutMillis, context, callbackAdManager, ad)
                    }
                }
            }
            LOAD_IN_ALTERNATIVE -> {
                Log.i(TAG, "loadAdInAlternative strategy")
                a_2.P(scope) {
                    loadAdInAlternative(context, timeoutMillis, maxAttempts, callbackAdManager)
                }
            }
        }

    }


    /**
     * Returns the first unit, in adUnits order, whose state is Ready. If none is Ready and
     * autoLoadFlag is set, it starts a reload with a 30000 ms timeout and 2 attempts, but it still
     * returns null because that load runs in a launched coroutine.
     */
    fun findReadyUnit(context: Context, autoLoadFlag: Boolean, callbackAdManager: d_2?): AdUnit? {
        for (adUnit in this.adUnits) {
            if (adUnit.state.value == AdLoadState.Ready) {
                return adUnit
            }
        }

        if (autoLoadFlag) {
            loadAds(context, 30000L,2, callbackAdManager)
        }

        return null
    }

    companion object{
        /**
         * Init, Loading, Failure, Shown and a null ad all end the same way: the wrapper's m0, then
         * K with AdError code -1 naming the reason. With loadingDelayMillis 1500, the dialog is
         * created and a_2.u(1500) runs before the state is read.
         */
        suspend fun showAd(activity: Activity, callback: d_2, pool: InterstitialAdPool, adUnit: AdUnit, shouldCheckSafe: Boolean) {
            if(pool.loadingDelayMillis > 0){
                val loadingText = pool.loadingTextContent.ifEmpty { activity.getString(R.string.loading_ads) }
                pool.loadingDialog = DialogUtils.createLoadingDialog(activity, loadingText)
                if(pool.delayBeforeShow){
                    a_2.u(1000L)
                    showComingNext(pool, activity)
                }
                a_2.u(pool.loadingDelayMillis)
            }
            val interstitialCallbackWrapper = InterstitialCallbackWrapper(pool, callback, shouldCheckSafe, activity)
            Log.d("ads_IntersAdUnit", "showAd: ${adUnit.adUnitId}")
            when(adUnit.state.value){
                AdLoadState.Init, AdLoadState.Loading -> {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${adUnit.adUnitId} not ready")
                    interstitialCallbackWrapper.m0()
                    interstitialCallbackWrapper.K(adUnit.alias, AdError(-1, "${adUnit.adUnitId} not ready", ""))
                }
                AdLoadState.Ready -> {
                    // The nullable cast sends a Ready unit with a null ad slot into the failure
                    // path instead of throwing.
                    val interstitialAd = adUnit.ad as InterstitialAd?
                    if(interstitialAd == null) {
                        Log.i("@@@XXX", "ads_IntersAdUnit interAd null")
                        interstitialCallbackWrapper.m0()
                        interstitialCallbackWrapper.K(adUnit.alias, AdError(-1, "interAd null","" ))
                        return
                    }
                    // Both listeners are set before show, so events from this display reach the
                    // wrapper.
                    interstitialAd.onPaidEventListener = AdPaidEventListener(interstitialCallbackWrapper, interstitialAd, adUnit)
                    interstitialAd.fullScreenContentCallback = FullScreenCallback(interstitialCallbackWrapper, adUnit)

                    interstitialAd.show(activity)
                }
                AdLoadState.Failure -> {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${adUnit.adUnitId} failed to load")
                    interstitialCallbackWrapper.m0()
                    interstitialCallbackWrapper.K(adUnit.alias, AdError(-1, "${adUnit.adUnitId} failed to load", ""))
                }
                AdLoadState.Shown -> {
                    Log.e("ads_IntersAdUnit", "showAd: ads_IntersAdUnit ${adUnit.adUnitId} already shown")
                    interstitialCallbackWrapper.m0()
                    interstitialCallbackWrapper.K(adUnit.alias, AdError(-1, "${adUnit.adUnitId} already shown", ""))
                }
            }
        }

        /**
         * Swaps the dialog's content for a centered 24sp white message on a transparent layout. It
         * does nothing when no dialog exists.
         */
        private fun showComingNext(pool: InterstitialAdPool, activity: Activity ){
            val dialog = pool.loadingDialog
            val message = activity.getString(R.string.ads_coming_next2)
            dialog?.let { customDialog ->
                val textView = TextView(activity).apply {
                    text = message
                    setTextColor(Color.WHITE)
                    textSize = 24f
                    gravity = Gravity.CENTER
                    setPadding(20, 20, 20, 20)
                }
                val containerLayout = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    setBackgroundColor(Color.TRANSPARENT)
                    addView(textView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
                customDialog.setContentView(containerLayout) // Set the custom layout to the dialog
            }
        }
    }


    /**
     * The gates run in order: enabled, splash check, pool status, live activity, a Ready unit,
     * then the interval. The first three and the interval gate call m0 then J. A cleared activity
     * or no Ready unit returns without calling either.
     */
    fun showAds(act: Activity, autoLoadFlag: Boolean, callbackAdManager: d_2) {
        val activity = WeakReference(act)
        Log.d(TAG, "showAds pool: $alias")
        if (!enabled) {
            Log.e(TAG, "showAds: pool $alias disabled")
            callbackAdManager.m0()
            callbackAdManager.J("")
            return
        }
        Log.i(TAG, "shouldCheckSafeWhenShow = $shouldCheckSafe, SplashSafeForOthers = ${!AdManager.adFailed}")

        // This gate only applies when shouldCheckSafe is set; it rejects while AdManager.adFailed
        // is false.
        if(shouldCheckSafe && !AdManager.adFailed){
            Log.e(TAG, "showAds: pool $alias not safe for other inters")
            callbackAdManager.m0()
            callbackAdManager.J("")
            return
        }

        // Because of this check, findReadyUnit below reloads only when status() reports Ready
        // while no unit's own state is Ready.
        if(status() != AdLoadState.Ready){
            Log.e(TAG, "showAds: pool $alias not ready, status = " + status())
            callbackAdManager.m0()
            callbackAdManager.J("")
            return
        }

        val act = activity.get() ?: return

        findReadyUnit(act, autoLoadFlag, null)?.let { unit ->
            Log.i(TAG, "disableCrossIntervalWithOthers = $disableCrossInterval, safeForShowOthers = ${!(System.currentTimeMillis() - j0_2.s > j0_2.t)}")
            // For example, with j0_2.s set 10000 ms ago and j0_2.t at 8000, the ad shows. With
            // j0_2.t at 15000 it is rejected, and J gets the unit's alias.
            if(disableCrossInterval || System.currentTimeMillis() - j0_2.s > j0_2.t){
                // Launched on Main because showAd builds a dialog and calls show. shouldCheckSafe
                // is passed as false because the splash gate already ran above.
                a_2.P(scope, Dispatchers.Main) {
                    showAdAfterDelay(act, callbackAdManager, this@InterstitialAdPool, unit, false)
                }
            } else{
                Log.e(TAG, "showAd Pool: ${unit.adUnitId} not enough time")
                callbackAdManager.m0( )
                callbackAdManager.J( unit.alias)

            }
        }
    }
}
