/*
 * An AdSlot that knows its network unit id and an alias used in logs and callbacks; the
 * companion's loadAd turns InterstitialAd.load's callback into a suspending call that a pool can
 * await.
 */
package ads.interstitial

import adcore.AdSlot
import android.content.Context
import android.util.Log
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One interstitial placement of a pool; the loaded InterstitialAd is held in ad.
 */
class AdUnit(val adUnitId: String, val alias: String) : AdSlot() {

    companion object {
        /** One InterstitialAd load: the ad, or null after telling the callback of the failure. */
        suspend fun loadAd(remainAttempts: Int, context: Context, callbackAdManager: d_2?, adUnit: AdUnit): Any? =
            suspendCancellableCoroutine { continuation ->
                Log.i("ads_IntersAdUnit", "loadAd: ${adUnit.alias} remain $remainAttempts")
                // A fresh AdRequest on every call; the outcome arrives only through the callback
                // object, which resumes the coroutine.
                InterstitialAd.load(context, adUnit.adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // The isActive check keeps a cancelled or already resumed continuation
                        // from being resumed again.
                        if (continuation.isActive) continuation.resume(ad)
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e("ads_IntersAdUnit", "onAdFailedToLoad: ${adUnit.alias} $error")
                        callbackAdManager?.L(adUnit.alias, error)
                        // A failure resumes with null instead of throwing, so a caller tests the
                        // result; the callback hears of it first through L with the alias.
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
            }
    }
}
