/*
 * Subclasses supply run(); invoke wraps it in a fresh suspend lambda on each call and starts it
 * directly.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body as an object that launch takes (a `suspend CoroutineScope.() -> Unit`), so Java
 * can build one with `new` and hand it to a launcher.
 */
abstract class SuspendBlock : (CoroutineScope, Continuation<Unit>) -> Any? {

    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        // Starts in the caller's continuation without dispatching, returning COROUTINE_SUSPENDED
        // if run suspends and its result otherwise.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
