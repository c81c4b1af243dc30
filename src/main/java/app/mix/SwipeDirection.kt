/*
 * Plain constants with no fields; ordinals follow declaration order, from LEFT at 0 to DOWN at 3.
 */
package app.mix

/** The active side of the mix screen (LEFT, RIGHT) and, with UP and DOWN, the kind of a mix action. */
enum class SwipeDirection {
    LEFT, RIGHT, UP, DOWN
}
