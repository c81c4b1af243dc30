/*
 * A SuspendBlock that tries the pool's slots one after another, each waiting for the one before,
 * and stops at the first whose loadAd returns true.
 */
package nativeads

import ads.AdPool
import ads.NativeAdUnit
import ads.SuspendBlock
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads a pool's native units in turn until one of them has an ad. */
class AlternativeLoadCoroutine(
    private val pool: AdPool,
    private val context: Context,
    private val timeout: Long,
    private val maxAttempts: Int,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        for (slot in pool.slots) {
            // Each slot must be a NativeAdUnit or the cast throws ClassCastException.
            if ((slot as NativeAdUnit).loadAd(context, timeout, maxAttempts, null)) break
        }
    }
}
