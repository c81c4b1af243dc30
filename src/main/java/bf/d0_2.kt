package bf

/** An object serializer; d holds the object's annotations. */
class d0_2(@JvmField val d: List<Annotation>)
