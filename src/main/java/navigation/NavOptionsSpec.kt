/*
 * Two mutable flags, both false until set.
 */
package navigation

/** Options of a navigation: restoreState brings back the destination's saved state, singleTop keeps one copy on top. */
class NavOptionsSpec {
    var restoreState = false
    var singleTop = false
}
