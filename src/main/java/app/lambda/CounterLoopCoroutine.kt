package app.lambda

import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives and consumes queued messages of [actor] until its pending message counter reaches zero.
 */
@Suppress("UNCHECKED_CAST")
fun counterLoop(actor: x9.s_2): suspend pe.b0_2.() -> Unit = {
    check((actor.f as AtomicInteger).get() > 0)
    do {
        // Each pass consumes one element. The loop ends only when decrementAndGet reaches zero, so
        // increments made during a pass add further passes.
        s6.a_2.w((actor.b as pe.b0_2).coroutineContext)
        val onElementAction = actor.c as suspend (Any?) -> Unit
        onElementAction((actor.d as re.i_2<*>).e())
    } while ((actor.f as AtomicInteger).decrementAndGet() != 0)
}
