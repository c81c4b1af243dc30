package z0

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The remote-config settings the app asks for: a fetch at most once an hour. */
object a_2 {
    @JvmField
    val v: (FirebaseRemoteConfigSettings.Builder) -> Unit = { it.setMinimumFetchIntervalInSeconds(3600L) }
}
