package ze

/** The builder of a class descriptor's elements and annotations. */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
