/*
 * Merges arguments: defaults {a=1, b=2} with args {b=3} give a new Bundle {a=1, b=3}; null or
 * empty defaults return args as given, even null.
 */
package n1

import android.os.Bundle

/** A navigation destination; c(args) gives the arguments with its default arguments under them. */
open class h0_2(private val defaults: Bundle? = null) {
    fun c(args: Bundle?): Bundle? {
        if (defaults == null || defaults.isEmpty) return args
        return Bundle(defaults).apply { if (args != null) putAll(args) }
    }
}
