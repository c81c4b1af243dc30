package ze

import kotlinx.serialization.descriptors.SerialKind

/** The contextual kind. */
object k_2 {
    @JvmField val a: SerialKind = SerialKind.CONTEXTUAL
}
