/*
 * Suspend block that passes the merges containing the current second emoji, together with a
 * MergeEmojiLoader, to a_2.r.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import s6.a_2

class SecondEmojiCollector(
    private val fragment: EmojiMixFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Needs secondEmoji to be set first; the !! throws otherwise.
        a_2.r(EmojiMixViewModel.findMergesWithEmoji(fragment.requireActivity(), fragment.emojiMixViewModel.secondEmoji!!), MergeEmojiLoader(fragment))
    }
}
