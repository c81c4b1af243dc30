package pe

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The empty descriptor builder action. */
object w0_2 {
    @JvmField val i: (ClassSerialDescriptorBuilder) -> Unit = {}
}
