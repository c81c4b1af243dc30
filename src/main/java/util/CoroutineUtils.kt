package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' builders under the names the startup code calls. A block or action is a
 * suspending lambda: a Kotlin one or a Java coroutine body.
 */
@Suppress("UNCHECKED_CAST")
object CoroutineUtils {

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    fun launch(
        lifecycleScope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, block = block)

    fun launch(
        lifecycleScope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: Any
    ): Job = lifecycleScope.launch(context, block = block as suspend CoroutineScope.() -> Unit)

    fun runBlocking(block: Any): Any? =
        kotlinx.coroutines.runBlocking(block = block as suspend CoroutineScope.() -> Any?)

    suspend fun <T> collectLatest(flow: Flow<T>, action: Any) =
        flow.collectLatest(action as suspend (T) -> Unit)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
