/*
 * Forwards every Channel call to the channel given, which is unlimited by default; n turns a
 * failed tryReceive, empty or closed, into a new k_2 object.
 */
package re

import kotlinx.coroutines.channels.Channel

/** A channel: s closes it with a cause; n takes a queued element now, or answers a k_2 when there is none. */
open class i_2<E>(channel: Channel<E> = Channel(Channel.UNLIMITED)) : Channel<E> by channel {
    fun s(cause: Throwable?): Boolean = close(cause)

    fun n(): Any? = tryReceive().let { if (it.isSuccess) it.getOrNull() else k_2() }
}
