package app.json

import kotlinx.serialization.json.JsonBuilder as f_2

/**
 * Applies fixed values to each f_2 it is given; explicitNulls is the only one set to false.
 */
object JsonSettings : (f_2) -> Unit {
    override fun invoke(json: f_2) {
        json.ignoreUnknownKeys = true
        json.encodeDefaults = true
        json.explicitNulls = false
        json.allowStructuredMapKeys = true
    }
}
