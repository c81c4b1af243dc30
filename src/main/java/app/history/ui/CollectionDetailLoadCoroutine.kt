package app.history.ui

import app.ads3.AdConfig
import coroutines.CoroutineLauncher
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment

/**
 * Runs AdLoaderCoroutine for this fragment on the dispatcher read from AdConfig.instance at call
 * time.
 */
class CollectionDetailLoadCoroutine(private val fragment: CollectionDetailFragment) {

    suspend fun run() {
        val dispatcher = AdConfig.instance.dispatcher
        CoroutineLauncher.runWithContext(dispatcher, AdLoaderCoroutine(fragment))
    }
}
