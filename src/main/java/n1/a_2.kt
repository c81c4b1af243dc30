package n1

/** Navigation by an action id alone. */
typealias a_2 = androidx.navigation.ActionOnlyNavDirections
