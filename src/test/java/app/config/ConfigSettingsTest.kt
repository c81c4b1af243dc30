/*
 * Checks how ConfigSettings decodes with the default Json and with a Json built from the app's
 * JsonSettings. refreshTime is read when present and is null when absent. With JsonSettings,
 * unknown keys are ignored, and a default instance encodes to an empty object, so fields left at
 * their defaults are omitted.
 */
package app.config

import app.json.JsonSettings
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigSettingsTest {
    @Test
    fun decodesWithAndWithoutRefreshTime() {
        assertEquals(3600L, Json.decodeFromString<ConfigSettings>("""{"refreshTime":3600}""").refreshTime)
        assertNull(Json.decodeFromString<ConfigSettings>("{}").refreshTime)
    }

    @Test
    fun appSettingsSkipUnknownKeysAndNulls() {
        val json = Json(builderAction = JsonSettings)
        assertEquals(5L, json.decodeFromString<ConfigSettings>("""{"refreshTime":5,"other":1}""").refreshTime)
        assertEquals("{}", json.encodeToString(ConfigSettings.serializer(), ConfigSettings()))
    }
}
