/*
 * Feeds each merge found for the first emoji to nullableMergeEmojiLoader; collectLatest cancels an
 * unfinished load when a newer merge arrives.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun firstEmojiCollector(fragment: EmojiMixFragment) {
    EmojiMixViewModel.findMergesWithEmoji(
        fragment.requireActivity(), fragment.emojiMixViewModel.firstEmoji!!
    ).collectLatest {
        nullableMergeEmojiLoader(
            fragment,
            it
        )
    }
}
