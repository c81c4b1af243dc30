/*
 * Checks the descriptor PolymorphicSerializer builds for a base class. It is named after
 * Polymorphic and has a "type" element followed by a "value" element, whose serial name puts the
 * base class's simple name in angle brackets, here String.
 */
package app.serialization

import kotlin.jvm.internal.ClassReference
import org.junit.Assert.assertEquals
import org.junit.Test

class PolymorphicSerializerTest {
    @Test
    fun describesATypeAndAValue() {
        val descriptor = PolymorphicSerializer(ClassReference(String::class.java)).descriptor
        assertEquals("kotlinx.serialization.Polymorphic", descriptor.serialName)
        assertEquals(listOf("type", "value"), listOf(descriptor.getElementName(0), descriptor.getElementName(1)))
        assertEquals("kotlinx.serialization.Polymorphic<String>", descriptor.getElementDescriptor(1).serialName)
    }
}
