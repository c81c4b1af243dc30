package app.history.ui

import app.ads3.AdConfig
import util.CoroutineUtils
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment

/**
 * Runs AdLoaderCoroutine for this fragment on each state of the detail native pool, the latest
 * state cancelling the run before it.
 */
class CollectionDetailLoadCoroutine(private val fragment: CollectionDetailFragment) {

    suspend fun run() {
        CoroutineUtils.collectLatest(AdConfig.nativeDetailPool.state, AdLoaderCoroutine(fragment, null))
    }
}
