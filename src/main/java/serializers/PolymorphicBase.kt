package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/**
 * Base of a polymorphic serializer: a value is written and read as kotlinx-serialization's
 * PolymorphicSerializer of [baseClass] does it.
 */
abstract class PolymorphicBase : KSerializer<Any> {
    abstract val baseClass: KClass<*>

    @Suppress("UNCHECKED_CAST")
    private val library by lazy { PolymorphicSerializer(baseClass as KClass<Any>) }

    override fun serialize(encoder: Encoder, value: Any) = library.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any = library.deserialize(decoder)
}
