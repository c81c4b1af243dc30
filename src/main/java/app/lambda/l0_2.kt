/*
 * Pairs one file with a state flow that starts at null; j and k sit on the companion, so every
 * instance shares them.
 */
package app.lambda

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/** A single-process file store: g its state, c() its file; j the paths in use, guarded by k. */
class l0_2(private val file: File) {
    @JvmField val g = MutableStateFlow<Any?>(null)

    fun c(): File = file

    companion object {
        @JvmField val j = HashSet<String>()
        @JvmField val k = Any()
    }
}
