/*
 * Serializer for a given base class whose descriptor is built once, on first read, by
 * DescriptorLambda with kind 10 and cast to SerialDescriptor; PUBLICATION mode lets concurrent
 * first reads each run the initializer while one result is kept.
 */
package app.serialization

import app.lambda.DescriptorLambda
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import serializers.PolymorphicBase
import kotlinx.serialization.descriptors.SerialDescriptor

public class PolymorphicSerializer(baseClass: ClassReference) : PolymorphicBase() {
    override val descriptor: SerialDescriptor get() = descriptorLazy.value as SerialDescriptor
    override val baseClass: KClass<*> = baseClass

    val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLambda(this, 10))

    val annotations: List<Annotation> = emptyList()

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
