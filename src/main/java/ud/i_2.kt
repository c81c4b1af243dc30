package ud

/** A pair: b the first value, c the second. */
class i_2<A, B>(@JvmField val b: A, @JvmField val c: B)
