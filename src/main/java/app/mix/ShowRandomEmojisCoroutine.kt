/*
 * A suspend block that applies a random pair, chosen before it runs, to the mix screen; either
 * emoji may be null and is passed on as is.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope

/** Draws the random pair in both slots and refreshes the merge button; runs on the main thread. */
class ShowRandomEmojisCoroutine(
    private val fragment: EmojiMixFragment,
    private val firstEmoji: Emoji?,
    private val secondEmoji: Emoji?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateLeftEmoji(firstEmoji)
        fragment.updateRightEmoji(secondEmoji)
        // This runs after both slots are set, so anything it reads from them is already the new
        // pair.
        fragment.updateMergeButton()
    }
}
