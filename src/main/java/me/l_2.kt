/*
 * A Sequence whose iterator() hands this object, with its two functions, to g_2.
 */
package me

// Seed value from [b], then each next value from [c] applied to the previous one, until null.
class l_2(@JvmField val b: () -> Any?, @JvmField val c: (Any) -> Any?) : Sequence<Any?> {
  override fun iterator(): Iterator<Any?> = g_2(this)
}
