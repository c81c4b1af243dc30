package re

import kotlinx.coroutines.channels.Channel

/** A channel whose elements that are never delivered go to c. */
class e_2(@JvmField val c: ((Any?) -> Unit)?) : i_2<Any?>(Channel(Channel.UNLIMITED, onUndeliveredElement = c))
