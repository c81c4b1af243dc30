package n1

/** Navigation options. */
typealias p0_2 = androidx.navigation.NavOptions
