/*
 * Wraps one load of one slot. Its boolean result is not kept, unlike the sequential strategy,
 * where that result decides whether to go on.
 */
package appopenads

import ads.SuspendBlock
import android.content.Context
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import w3.AdResult
import kotlin.coroutines.Continuation

/** Loads one app-open slot (the parallel strategy starts one per slot). */
class ParallelAdLoadCoroutine(
    private val maxAttempts: Int,
    private val timeout: Long,
    private val context: Context,
    private val callback: d_2?,
    private val adResult: AdResult,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        adResult.load(context, timeout, maxAttempts, callback)
    }
}
