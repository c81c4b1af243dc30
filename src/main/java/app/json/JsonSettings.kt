package app.json

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies fixed values to each JsonBuilder it is given; explicitNulls is the only one set to false.
 */
object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.explicitNulls = false
        json.allowStructuredMapKeys = true
    }
}
