package navigation

/** The animations of a navigation. */
typealias AnimSpec = androidx.navigation.AnimBuilder
