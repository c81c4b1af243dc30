package n1

/** A back-stack entry. */
typealias n_2 = androidx.navigation.NavBackStackEntry
