/*
 * Holds an emoji list taken at construction and passes that same list to the fragment adapter's
 * updateData when run.
 */
package app.mix

import emoji.merge.diy.mixer.data.model.EmojiData
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope

/** Puts the flagged emoji list in the grid; runs on the main thread. */
class ShowEmojiListCoroutine(
    private val fragment: EmojiMixFragment,
    private val emojis: List<EmojiData>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.updateData(emojis)
    }
}
