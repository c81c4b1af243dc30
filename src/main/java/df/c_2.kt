/*
 * Open class that keeps a string list and an insertion-ordered map of JSON elements. O stores an
 * element under a key, replacing any earlier element under that key.
 */
package df

import kotlinx.serialization.json.JsonElement

/** A JSON tree encoder: a is its tag stack; O puts a node under a key. */
open class c_2 {
    @JvmField val a = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, JsonElement>()

    open fun O(key: String, element: JsonElement) {
        content[key] = element
    }
}
