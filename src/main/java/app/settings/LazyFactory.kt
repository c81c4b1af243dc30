/*
 * Builds lazily requested values from two stored arguments, chosen by kind. Kind 0 resolves the
 * DataStore file for a preferences delegate, and every other kind returns a SerialDescriptor from
 * buildDescriptor. Kind 1 describes an enum from its constant names unless the data carries an
 * overridden descriptor. The remaining kinds pass the name, StructureKind.OBJECT and a
 * DispatchLambda to n_2.j for theirs.
 */
package app.settings

import android.content.Context
import app.lambda.DispatchLambda
import callbacks.DismissCallback
import java.io.File
import kotlin.jvm.internal.Lambda
import serializers.EnumEntriesDescriptor
import serializers.EnumSerializerData
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

public class LazyFactory(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), DismissCallback {
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                val thisRef = first as Context
                val name = (second as PreferencesDelegate).name
                // A delegate named "settings" maps to filesDir/datastore/settings.preferences_pb
                // under the application context, so every Context subclass resolves the same file.
                val fileName = "$name.preferences_pb"
                return File(thisRef.applicationContext.filesDir, "datastore/$fileName")
            }
            1 -> return buildDescriptor()
            else -> return buildDescriptor()
        }

    }

    fun buildDescriptor(): SerialDescriptor {
        when(kind){
            1 -> {
                val data = first as EnumSerializerData
                if (data.overriddenDescriptor == null) {
                    val name = second as String
                    val constructors = data.values as Array<out Enum<*>>
                    // Each enum constant becomes one element named after it, in declaration order,
                    // with false as the second argument to addElement.
                    val elementDescriptor = EnumEntriesDescriptor(name, constructors.size).apply {
                        constructors.forEach { enum ->
                            addElement(enum.name, false)
                        }
                    }
                    return elementDescriptor
                } else {
                    return data.overriddenDescriptor as SerialDescriptor
                }
            }

            else -> {
                val name = first  as String
                val data = second as EnumSerializerData
                return com.facebook.appevents.n_2.j(name, StructureKind.OBJECT, emptyArray<SerialDescriptor>(), DispatchLambda(data, 24) as (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit)
            }
        }
    }
}
