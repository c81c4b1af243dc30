package navigation

/** How a navigation pops the back stack. */
typealias PopUpToSpec = androidx.navigation.PopUpToBuilder
