/*
 * Fetches one native ad with a first request plus up to maxAttempts retries, pausing through
 * RetryDelayCoroutine between failed retries, and returns the first ad received or null.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeAdLoadCoroutine (
    private val maxAttempts: Int,
    private val nativeAdUnit: NativeAdUnit,
    private val context: Context,
) {

    suspend fun loadAd(): NativeAd? {
        val retries = Ref.IntRef()
        retries.element = maxAttempts
        // With maxAttempts 3, up to four requests are made: this one and three in the loop; a
        // value of 0 or less allows only this one.
        var newAd: NativeAd? = NativeAdUnit.requestNativeAd(nativeAdUnit, context)
        while ((newAd == null) && (retries.element > 0)) {
            newAd = NativeAdUnit.requestNativeAd(nativeAdUnit, context)
            retries.element--
            if (newAd == null && retries.element > 0) withContext(Dispatchers.Default) {
                // Runs between a failed retry and the next one; delays grow 2 s, 4 s, 8 s as retries fall.
                RetryDelayCoroutine(maxAttempts, retries).run()
            }
        }
        return newAd
    }

}
