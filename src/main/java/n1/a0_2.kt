package n1

/** One saved state: b the entries it keeps. */
class a0_2(@JvmField val b: Iterable<Any?>)
