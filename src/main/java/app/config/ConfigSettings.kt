/*
 * Carries one optional refresh time setting, null unless given.
 */
package app.config

import kotlinx.serialization.Serializable

/**
 * Decoding may omit refreshTime, which then stays null.
 */
@Serializable
data class ConfigSettings(
    val refreshTime: Long? = null
)
