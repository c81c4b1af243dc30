package app.base

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
