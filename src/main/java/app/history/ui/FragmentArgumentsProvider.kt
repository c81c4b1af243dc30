/*
 * Supplies the fragment's arguments Bundle when invoked as a () -> Bundle, and throws
 * IllegalStateException if none were set; mode is never read.
 */
package app.history.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment,
    private val mode: Int
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fetchArguments()
    }

    fun fetchArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
