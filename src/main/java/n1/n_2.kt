/*
 * a() returns the very Bundle given at construction, which may be null.
 */
package n1

import android.os.Bundle

/** A back-stack entry: c its destination, a() its arguments. */
class n_2(@JvmField val c: h0_2, private val arguments: Bundle?) {
    fun a(): Bundle? = arguments
}
