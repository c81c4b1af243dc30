/*
 * Run inside a coroutine scope, it passes the ad unit and context to AdSlot.load with the
 * arguments 25 000 and 2.
 */
package ads

import adcore.AdSlot
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AdTimeoutCoroutine (
    private val adUnit: NativeAdUnit,
    private val context: Context,
    continuation: Continuation<*>?
) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        AdSlot.load(adUnit, context, (16 + 9).toLong()*1000, 2)
    }
}
