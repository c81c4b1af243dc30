/*
 * Subclasses print and hash as their simple class name.
 */
package app.base

abstract class NamedObject {
    final override fun toString(): String {
        return this::class.simpleName!!
    }

    final override fun hashCode(): Int {
        return toString().hashCode()
    }
}
