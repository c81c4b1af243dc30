package app.serialization

import app.lambda.DescriptorLambda
import kotlin.jvm.internal.e_2
import reflect.ClassHandle
import serializers.PolymorphicBase
import app.base.g_2

public class PolymorphicSerializer(baseClass: e_2) : PolymorphicBase() {
    override fun getDescriptor(): g_2 = descriptorLazy.value as g_2
    val baseClass: ClassHandle<*> = baseClass

    /**
     * PUBLICATION lets several threads compute the descriptor at once, but only the first finished
     * value is kept and returned.
     */
    val descriptorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLambda(this, 10))

    val annotations: List<Annotation> = emptyList()

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
