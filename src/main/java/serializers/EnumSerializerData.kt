package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

/** An enum serializer's data: its constants and, when given, the descriptor to use instead. */
class EnumSerializerData(
    @JvmField val values: Array<out Enum<*>>,
    @JvmField val overriddenDescriptor: SerialDescriptor?,
)
