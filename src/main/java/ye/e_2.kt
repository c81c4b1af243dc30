package ye

/** The polymorphic serializer. */
typealias e_2 = app.serialization.PolymorphicSerializer
