package cf

/** A JSON tree node. */
typealias j_2 = kotlinx.serialization.json.JsonElement
