package app.ads

import android.util.Log
import androidx.lifecycle.x_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import coroutines.CoroutineLauncher

internal class LifecycleAdsCoroutine(
    private val lifecycleOwner: x_2,
    private val manager: d_2?,
) {
    suspend operator fun invoke() {
        c_2.n0(lifecycleOwner.lifecycle) {
            // After AdManager.timeoutMillis, both pending ads are cancelled and adFailed is set,
            // so later steps skip ads.
            CoroutineLauncher.delay(AdManager.timeoutMillis)
            Log.d("ads_SplashIntersAds", "Ads loading took too long, skipping")
            AdManager.firstAd?.cancel(null)
            AdManager.secondAd?.cancel(null)
            AdManager.adFailed = true
            manager?.m0()
            manager?.J("")
        }
    }
}
