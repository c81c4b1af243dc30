package ye

/** A serializer. */
typealias c_2 = kotlinx.serialization.KSerializer<*>
