/*
 * Attribute helper for values that are either a reference or an int.
 */
package app.constraint

import android.content.res.TypedArray

object AttributeIds {
    /** A resource id when the value is a reference, else the plain integer, else [def]. */
    fun lookupId(array: TypedArray, index: Int, def: Int): Int {
        var id = array.getResourceId(index, def)
        // The int fallback runs only when the lookup yields -1, for example when def is -1 and the
        // attribute holds a plain int.
        if (id == -1) {
            id = array.getInt(index, -1)
        }
        return id
    }
}
