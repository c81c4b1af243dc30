package app.base

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object n_2 {
    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}
