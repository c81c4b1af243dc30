package z0

import app.settings.ConfigLambda

/** The remote-config settings the app asks for: a fetch at most every 6 hours. */
object a_2 {
    @JvmField
    val v = ConfigLambda.REMOTE_CONFIG_SETTINGS
}
