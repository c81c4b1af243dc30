/*
 * Collects events from ResultEventHolder's shared flow and hands each one to ResultStateCoroutine.
 * Handling of an earlier event is cancelled when a newer event arrives.
 */
package app.mix

import app.events.ResultEventHolder
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveResultCoroutine(private val fragment: EmojiMixResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ResultEventHolder.events.collectLatest(ResultStateCoroutine(fragment))
    }
}
