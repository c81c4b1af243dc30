/*
 * The sequential strategy: it tries the pool's slots in their listed order, each with the same
 * timeout, attempt count and callback.
 */
package appopenads

import ads.AdPool
import ads.SuspendBlock
import android.content.Context
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import w3.AdResult
import kotlin.coroutines.Continuation

/** Loads a pool's app-open slots in turn until one of them has an ad. */
class AlternativeAdLoadCoroutine(
    private val pool: AdPool,
    private val context: Context,
    private val timeout: Long,
    private val maxAttempts: Int,
    private val callback: d_2?,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        for (slot in pool.slots) {
            // A true result from load stops the loop, and later slots are never tried; if every
            // slot fails, the block ends with nothing loaded. A slot that is not an AdResult
            // throws on the cast.
            if ((slot as AdResult).load(context, timeout, maxAttempts, callback)) break
        }
    }
}
