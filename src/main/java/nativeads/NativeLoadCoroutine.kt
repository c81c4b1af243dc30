/*
 * A SuspendBlock that makes a single loadAd call on its unit with the stored context, timeout and
 * attempt limit, and does not check the result.
 */
package nativeads

import ads.NativeAdUnit
import ads.SuspendBlock
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads one native unit of a pool (the parallel strategy starts one per unit). */
class NativeLoadCoroutine(
    private val unit: NativeAdUnit,
    private val context: Context,
    private val timeout: Long,
    private val maxAttempts: Int,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        unit.loadAd(context, timeout, maxAttempts, null)
    }
}
