package app.serialization

import app.lambda.DescriptorLambda
import kotlin.jvm.internal.ClassReference as e_2
import kotlin.reflect.KClass as ClassHandle
import serializers.PolymorphicBase
import kotlinx.serialization.descriptors.SerialDescriptor as g_2

public class PolymorphicSerializer(baseClass: e_2) : PolymorphicBase() {
    override val descriptor: g_2 get() = descriptorLazy.value as g_2
    override val baseClass: ClassHandle<*> = baseClass

    /**
     * PUBLICATION lets several threads compute the descriptor at once, but only the first finished
     * value is kept and returned.
     */
    val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLambda(this, 10))

    val annotations: List<Annotation> = emptyList()

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
