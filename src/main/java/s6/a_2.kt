package s6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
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

    @JvmStatic
    fun P(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    suspend fun u(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun c(): Job = SupervisorJob()

    @JvmStatic
    suspend fun <T> f0(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
