/*
 * Passes the fragment's lifecycle, together with a block that runs CollectionDetailLoadCoroutine
 * for the same fragment, to c_2.n0, and suspends until that call returns.
 */
package app.history.ui

import com.bumptech.glide.c_2
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment

class LifecycleCollectionLauncher(private val fragment: CollectionDetailFragment) {

    suspend fun run() {
        val lifecycle = fragment.lifecycle
        c_2.n0(lifecycle) {
            CollectionDetailLoadCoroutine(fragment).run()
        }
    }
}
