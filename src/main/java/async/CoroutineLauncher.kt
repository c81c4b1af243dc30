package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch under the name the screens call. */
object CoroutineLauncher {

    fun launch(
        lifecycleScope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = lifecycleScope.launch(context, block = block)

    /** [block] is a Java coroutine body: a suspending `CoroutineScope.() -> Unit`. */
    @Suppress("UNCHECKED_CAST")
    fun launch(
        lifecycleScope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: Any
    ): Job = lifecycleScope.launch(context, block = block as suspend CoroutineScope.() -> Unit)
}
