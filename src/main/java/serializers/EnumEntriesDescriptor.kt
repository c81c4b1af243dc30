package serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/** The descriptor of an enum: one element per constant, in the order added. */
class EnumEntriesDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)

    override val kind: SerialKind get() = SerialKind.ENUM

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int =
        names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    @OptIn(InternalSerializationApi::class)
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${names[index]}", StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]
}
