package n1

import android.os.Bundle
import kotlinx.coroutines.flow.StateFlow

/** Back-stack state: d the entries in transition, h the saved states by key, k the back stack. */
class d0_2(@JvmField val d: List<Any?>, @JvmField val h: StateFlow<Map<Any?, a0_2>>, @JvmField val k: StateFlow<List<Any?>>) {
    /** A new back-stack entry for a destination and its arguments. */
    fun b(destination: h0_2, arguments: Bundle?): n_2 = n_2(destination, arguments)
}
