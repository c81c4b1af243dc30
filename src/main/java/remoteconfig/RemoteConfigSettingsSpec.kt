package remoteconfig

/** The builder of the remote-config settings. */
typealias RemoteConfigSettingsSpec = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder
