/*
 * Static bridges that let Java code call kotlinx.coroutines: each method forwards to one library
 * call. The overloads that take Function2 or Any cast Java-made coroutine bodies to suspend
 * lambdas first. W instead starts the store-page intent.
 */
package s6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines builders under the names the files call. */
object a_2 {

    /** launch; the Java form passes (scope, context, start, block, mask) as Kotlin's default-argument bridge did. */
    @JvmStatic
    fun P(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, CoroutineStart.DEFAULT, block)

    /**
     * The Java launch form: a null context becomes EmptyCoroutineContext, and start and mask do
     * not affect the launch, which always uses CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun P(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Suspends without blocking the thread; cancellation ends the wait early with
     * CancellationException.
     */
    @JvmStatic
    suspend fun u(timeMillis: Long) = delay(timeMillis)

    /**
     * A SupervisorJob: one child's failure does not cancel its siblings or this job.
     */
    @JvmStatic
    fun c(): Job = SupervisorJob()

    /** Calls the handler of an element that was never delivered; its failure comes back, added to [ex] if there is one. */
    @JvmStatic
    fun k(onUndeliveredElement: (Any?) -> Any?, element: Any?, ex: Throwable?): Throwable? {
        // Example: a handler failure with ex null yields a new RuntimeException wrapping it; with
        // ex given, the failure is added to ex as suppressed and ex itself comes back; with no
        // failure, ex returns unchanged, possibly null.
        try {
            onUndeliveredElement(element)
        } catch (e: Throwable) {
            if (ex == null) return RuntimeException("Exception in undelivered element handler for $element", e)
            ex.addSuppressed(e)
        }
        return ex
    }

    /** Hands an exception to the context's exception handler. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun K(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

    /**
     * Runs block in the given context and suspends until it returns its value.
     */
    @JvmStatic
    suspend fun <T> f0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /** first() of a flow. */
    @JvmStatic
    suspend fun <T> y(flow: Flow<T>): T = flow.first()

    /** collectLatest. */
    @JvmStatic
    suspend fun <T> r(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** collectLatest with a Java coroutine body as the action. */
    @JvmStatic
    @JvmName("rBody")
    @Suppress("UNCHECKED_CAST")
    suspend fun r(flow: Flow<*>, action: Function2<*, *, *>) = flow.collectLatest(action as suspend (Any?) -> Unit)

    /** withContext with a Java coroutine body as the block. */
    @JvmStatic
    @JvmName("f0Body")
    @Suppress("UNCHECKED_CAST")
    suspend fun f0(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** A rating of 4 or more: opens the app's page in the store. */
    @JvmStatic
    fun W(activity: Activity) {
        // Builds the store-page uri from the activity's own package name and starts a view intent
        // for it.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}
