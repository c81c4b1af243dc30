/*
 * A Sequence whose iterator() hands this object, with its bounds, to g_2.
 */
package me

// The items of [a] from index [b] up to, not including, index [c].
class k_2(@JvmField val a: Sequence<Any?>, @JvmField val b: Int, @JvmField val c: Int) : Sequence<Any?> {
  override fun iterator(): Iterator<Any?> = g_2(this)
}
