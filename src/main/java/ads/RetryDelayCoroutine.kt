/*
 * Suspends for 2 to the power of (exponent minus remaining retries) seconds, capped at 2^exponent,
 * reading the retry counter shared with NativeAdLoadCoroutine.
 */
package ads

import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.delay

class RetryDelayCoroutine(
    private val exponent: Int,
    private val retries: Ref.IntRef
) {
    suspend fun run() {
        val delayTime = TimeUnit.SECONDS.toMillis(
            Math.pow(
                2.0,
                min(exponent, exponent - retries.element).toDouble()
            ).toLong()
        )
        delay(delayTime) // Must be called from a coroutine or suspension function
    }
}
