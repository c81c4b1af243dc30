/*
 * Collects the view model's flow and forwards each value to the fragment's onViewModelEvent. It
 * suspends until the flow completes or the coroutine is cancelled.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(private val fragment: EmojiMixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.emojiMixViewModel.flow.collect { value ->
            fragment.onViewModelEvent(value)
        }
    }
}
