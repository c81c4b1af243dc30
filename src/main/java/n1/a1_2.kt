/*
 * Abstract base holding one d0_2 from construction; subclasses implement c, and b() returns that
 * same state object every time.
 */
package n1

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * A navigator: c navigates to a destination and answers the one it went to (null when it did not
 * navigate); b() is its back-stack state.
 */
abstract class a1_2(private val state: d0_2) {
    abstract fun c(destination: h0_2, args: Bundle?, navOptions: NavOptions?): h0_2?

    fun b(): d0_2 = state
}
