/*
 * Strategy ids and the one-unit-at-a-time loader for an interstitial pool.
 */
package ads.interstitial

import com.bumptech.glide.d_2
import android.content.Context

const val LOAD_IN_PARALLEL = 1
const val LOAD_IN_ALTERNATIVE = 2

/** Loads the pool's units in turn until one of them has an ad. */
suspend fun InterstitialAdPool.loadAdInAlternative(context: Context, timeoutMillis: Long, maxAttempts: Int, callbackAdManager: d_2?) {
    for (unit in adUnits) {
        // A true from loadSingleAd ends the loop; if every call returns false, each unit was tried
        // once, in order.
        if (loadSingleAd(maxAttempts, timeoutMillis, context, callbackAdManager, unit)) break
    }
}
