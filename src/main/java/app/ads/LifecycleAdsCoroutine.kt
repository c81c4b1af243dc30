/*
 * Runs a timeout step for ad loading through c_2.n0 on the owner's lifecycle. Besides ending the
 * pending ads, it tells the optional manager by calling m0 and then J with an empty string. When
 * manager is null, only the ads and the flag are affected.
 */
package app.ads

import android.util.Log
import ads.SuspendBlock
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils as CoroutineLauncher
import kotlin.coroutines.Continuation

class LifecycleAdsCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val manager: d_2?,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        c_2.n0(lifecycleOwner.lifecycle) {
            // After AdManager.timeoutMillisValue, both pending ads are cancelled and adFailed is set,
            // so later steps skip ads.
            CoroutineLauncher.delay(AdManager.timeoutMillisValue)
            Log.d("ads_SplashIntersAds", "Ads loading took too long, skipping")
            AdManager.firstAd?.cancel(null)
            AdManager.secondAd?.cancel(null)
            AdManager.adFailed = true
            manager?.m0()
            manager?.J("")
        }
    }
}
