package navigation

/** The controller of a navigation host. */
typealias NavigationController = androidx.navigation.NavController
