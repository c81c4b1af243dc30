/*
 * Runs loadAdsWithRetry for one unit through n_2.O with timeoutMillis. A non-null ad is stored
 * with its load time, and the unit is marked Ready (returns true). A null result marks the unit
 * Failure (returns false).
 */
package ads.interstitial

import android.content.Context
import com.bumptech.glide.d_2
import com.facebook.appevents.n_2
import com.google.android.gms.ads.interstitial.InterstitialAd
import adcore.AdLoadState

suspend fun loadSingleAd(maxAttempts: Int, timeoutMillis: Long, context: Context, callbackAdManager: d_2?, adUnit: AdUnit): Boolean {
    val interstitialAd = n_2.O(timeoutMillis){
        loadAdsWithRetry(maxAttempts, context, callbackAdManager, adUnit)
    } as InterstitialAd?

    if (interstitialAd != null) {
        adUnit.ad = interstitialAd
        adUnit.loadTime = System.currentTimeMillis()
        adUnit.mutableState.value = AdLoadState.Ready
        return true
    } else {
        adUnit.mutableState.value = AdLoadState.Failure
        return false
    }
}
