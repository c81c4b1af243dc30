/*
 * Hands each random merge from findRandomMerge to mergeEmojiLoader2; collectLatest cancels an
 * unfinished load when a newer merge arrives.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun secondEmojiCollector2(fragment: EmojiMixFragment) {
    EmojiMixViewModel.findRandomMerge(
        fragment.requireActivity()
    ).collectLatest {
        mergeEmojiLoader2(
            fragment,
            it
        )
    }

}
