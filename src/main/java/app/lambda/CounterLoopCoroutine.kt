package app.lambda

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * Receives and consumes queued messages of [actor] until its pending message counter reaches zero.
 */
@Suppress("UNCHECKED_CAST")
fun counterLoop(actor: x9.s_2): suspend CoroutineScope.() -> Unit = {
    check((actor.f as AtomicInteger).get() > 0)
    do {
        // Each pass consumes one element. The loop ends only when decrementAndGet reaches zero, so
        // increments made during a pass add further passes.
        (actor.b as CoroutineScope).coroutineContext.ensureActive()
        val onElementAction = actor.c as suspend (Any?) -> Unit
        onElementAction((actor.d as Channel<*>).receive())
    } while ((actor.f as AtomicInteger).decrementAndGet() != 0)
}
