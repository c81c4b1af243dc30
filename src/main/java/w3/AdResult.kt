package w3

import adcore.AdLoadState
import adcore.AdSlot
import ads.interstitial.backoffDelay
import android.content.Context
import android.util.Log
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * One app-open ad slot of the resume-ad pool; the loaded AppOpenAd is held in ad.
 */
class AdResult(
    @JvmField val adUnitId: String = "ca-app-pub-0000000000000000/0000000000",
    @JvmField val name: String = "app_open"
) : AdSlot() {

    @JvmField
    val logTag = "ads_AppOpenAdUnit"

    @JvmField
    val status = state

    /** Loads with up to 1 + maxAttempts requests and a 2^k s backoff, all within timeout. */
    suspend fun load(context: Context, timeout: Long, maxAttempts: Int, callback: d_2?): Boolean {
        if (!needsLoad()) {
            Log.i(logTag, "loadAd: $name doesn't need to be loaded")
            return true
        }
        state.value = AdLoadState.Loading
        val newAd = withTimeoutOrNull(timeout) {
            val remain = Ref.IntRef()
            remain.element = maxAttempts
            var loaded = requestAd(context, callback)
            while (loaded == null && remain.element > 0) {
                remain.element--
                backoffDelay(maxAttempts, remain)
                loaded = requestAd(context, callback)
            }
            loaded
        }
        if (newAd != null) {
            ad = newAd
            loadTime = System.currentTimeMillis()
            state.value = AdLoadState.Ready
            return true
        }
        state.value = AdLoadState.Failure
        return false
    }

    private suspend fun requestAd(context: Context, callback: d_2?): AppOpenAd? = suspendCancellableCoroutine { continuation ->
        Log.i(logTag, "fetchAd $name")
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                if (continuation.isActive) continuation.resume(ad)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.i(logTag, "$name onAdFailedToLoad")
                callback?.L(adUnitId, error)
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}
