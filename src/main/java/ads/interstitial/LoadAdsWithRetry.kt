/*
 * Loads one unit's ad and retries with backoffDelay between tries, returning the first non-null ad
 * or null. The counter starts at maxAttempts and drops before each wait, so the exponent counts
 * the tries already used.
 */
package ads.interstitial

import android.content.Context
import com.bumptech.glide.d_2
import kotlinx.coroutines.Dispatchers
import s6.a_2
import kotlin.jvm.internal.Ref

suspend fun loadAdsWithRetry(maxAttempts: Int, context: Context, callbackAdManager: d_2?, adUnit: AdUnit): Any?{
    val remainAttempt = Ref.IntRef()
    remainAttempt.element = maxAttempts
    adUnit.ad = AdUnit.loadAd(maxAttempts, context, callbackAdManager, adUnit)
    if (adUnit.ad != null) {
        return adUnit.ad
    }
    if (remainAttempt.element <= 0) {
        return adUnit.ad
    }
    adUnit.ad = AdUnit.loadAd(remainAttempt.element, context, callbackAdManager, adUnit)

    // With maxAttempts 2 and every load failing, the sequence is: load, load, wait 2 s, load, wait
    // 4 s, return null.
    while (true) {
        remainAttempt.element--
        a_2.f0(Dispatchers.Default){
            backoffDelay(maxAttempts, remainAttempt)
        }
        if (adUnit.ad != null) {
            return adUnit.ad
        }
        if (remainAttempt.element <= 0) break
        adUnit.ad = AdUnit.loadAd(remainAttempt.element, context, callbackAdManager, adUnit)
    }
    return adUnit.ad
}
