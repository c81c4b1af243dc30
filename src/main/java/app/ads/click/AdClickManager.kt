/*
 * Wraps MeasurementManager's executor-and-receiver calls as suspending functions: each resumes its
 * coroutine with the receiver's result or throws its error.
 */
package app.ads.click

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The platform's attribution reporting (Privacy Sandbox measurement, API 33+), with suspending
 * calls: g registers an ad click or view as a source, h a trigger, e asks for the API status.
 */
class AdClickManager(@JvmField val client: Client) {

    class Client(private val manager: MeasurementManager) {

        /**
         * Runnable::run makes the receiver run on whatever thread the platform calls back on, so
         * no executor of its own is needed.
         */
        suspend fun g(uri: Uri, event: InputEvent?): Any = suspendCancellableCoroutine { continuation ->
            manager.registerSource(uri, event, Runnable::run, receiver(continuation))
        }

        suspend fun h(uri: Uri): Any = suspendCancellableCoroutine { continuation ->
            manager.registerTrigger(uri, Runnable::run, receiver(continuation))
        }

        /**
         * The status comes back as the platform's Int code, passed through unchanged.
         */
        suspend fun e(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(Runnable::run, receiver(continuation))
        }

        /**
         * One receiver shape serves all three calls, typed by the result each expects.
         */
        private fun <T : Any> receiver(continuation: kotlinx.coroutines.CancellableContinuation<T>) =
            object : OutcomeReceiver<T, Exception> {
                override fun onResult(result: T) = continuation.resume(result)
                // An error resumes with the exception, so the suspending call throws it to its
                // caller.
                override fun onError(error: Exception) = continuation.resumeWithException(error)
            }
    }
}
