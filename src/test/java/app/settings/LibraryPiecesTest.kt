/*
 * LazyFactory's first argument selects what invoke builds from the other two. With 0 it resolves a
 * PreferencesDelegate's file under the app's files directory. With 1 it builds an enum descriptor
 * from EnumSerializerData, unless that data already carries a descriptor, which is then returned
 * as is. The last test reads two motion attributes into a ConstraintAttributes.
 */
package app.settings

import android.app.Application
import app.constraint.ConstraintAttributes
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import serializers.EnumSerializerData
import java.io.File
import kotlinx.serialization.descriptors.SerialDescriptor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryPiecesTest {
    private enum class Side { LEFT, RIGHT }

    @Test
    fun preferencesFileLivesUnderDatastore() {
        val context = RuntimeEnvironment.getApplication()
        val file = LazyFactory(0, context, PreferencesDelegate("settings")).invoke() as File
        // The name given to the delegate becomes the file datastore/<name>.preferences_pb, here
        // settings.
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), file)
    }

    @Test
    fun enumDescriptorNamesEachConstant() {
        val data = EnumSerializerData(Side.values(), null)
        // Element names and indexes follow the enum's declaration order, so LEFT is 0 and RIGHT is
        // 1.
        val descriptor = LazyFactory(1, data, "Side").invoke() as SerialDescriptor
        assertEquals(SerialKind.ENUM, descriptor.kind)
        assertEquals(2, descriptor.elementsCount)
        assertEquals("RIGHT", descriptor.getElementName(1))
        assertEquals(0, descriptor.getElementIndex("LEFT"))
        // A name that is not one of the constants gives CompositeDecoder.UNKNOWN_NAME rather than
        // throwing.
        assertEquals(CompositeDecoder.UNKNOWN_NAME, descriptor.getElementIndex("UP"))
    }

    @Test
    fun overriddenDescriptorWins() {
        val other = buildClassSerialDescriptor("Other")
        val descriptor = LazyFactory(1, EnumSerializerData(Side.values(), other), "Side").invoke()
        // The supplied descriptor itself is returned; no enum descriptor is built from the
        // constants.
        assertEquals(other, descriptor)
    }

    @Test
    fun motionAttributesAreRead() {
        val context = RuntimeEnvironment.getApplication()
        val set = Robolectric.buildAttributeSet()
            .addAttribute(emoji.merge.diy.mixer.R.attr.motionStagger, "0.5")
            .addAttribute(emoji.merge.diy.mixer.R.attr.quantizeMotionSteps, "4")
            .build()
        val attributes = ConstraintAttributes()
        // The value of motionStagger lands in alpha and the value of quantizeMotionSteps lands in
        // rotation. startId has no attribute in the set, so it keeps -1.
        attributes.loadFromAttributes(context, set)
        assertEquals(0.5f, attributes.alpha, 0f)
        assertEquals(4, attributes.rotation)
        assertEquals(-1, attributes.startId)
    }
}
