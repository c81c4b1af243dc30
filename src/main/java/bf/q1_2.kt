package bf

import kotlinx.serialization.builtins.serializer

/** The String serializer's descriptor. */
object q1_2 {
    @JvmField val b = String.serializer().descriptor
}
