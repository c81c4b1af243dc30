/*
 * Turns 2^min(maxAttempt, maxAttempt − counter) seconds into milliseconds for a_2.u; maxAttempt 2
 * and counter 1 give 2000.
 */
package ads.interstitial

import s6.a_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.pow

// Exponential backoff: waits 2^(attempts already used) seconds
suspend fun backoffDelay(maxAttempt: Int, currentAttempt: Ref.IntRef) {
    a_2.u(TimeUnit.SECONDS.toMillis(2.0.pow(minOf(maxAttempt, maxAttempt - currentAttempt.element).toDouble()).toLong()))
}
