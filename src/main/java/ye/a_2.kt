package ye

import kotlinx.serialization.KSerializer

/** A contextual serializer (b: its fallback) or a triple serializer (b, d, e: the three element serializers). */
class a_2(@JvmField val b: KSerializer<*>?, @JvmField val d: Any? = null, @JvmField val e: Any? = null)
