/*
 * Implements a no-argument function, so it can be passed wherever a descriptor supplier is
 * expected. Every call builds a new descriptor rather than returning a cached one, and the result
 * is an open polymorphic structure.
 */
package app.lambda

import app.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds the descriptor of its owner. Kind 10: a PolymorphicSerializer, described as a "type"
 * string and a contextual "value" named after the base class.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class DescriptorLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws ClassCastException if owner is anything else, including null.
        val serializer = owner as PolymorphicSerializer
        return buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            // Example: for a base class Shape, the value element is named
            // "kotlinx.serialization.Polymorphic<Shape>".
            element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
            // The serializer's own annotations are copied onto the descriptor, so they stay
            // readable from it.
            annotations = serializer.annotations
        }
    }
}
