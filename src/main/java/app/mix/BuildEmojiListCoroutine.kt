/*
 * Turns a pair of emoji and merge lists into display data that marks which emojis can combine with
 * the selected one. It then hands that list to ShowEmojiListCoroutine on the main thread.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.data.model.EmojiData
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildEmojiListCoroutine(private val fragment: EmojiMixFragment) :
    suspend (Pair<List<Emoji>, List<EmojiMerge>>) -> Unit {
    override suspend fun invoke(pair: Pair<List<Emoji>, List<EmojiMerge>>) {
        val emojis = pair.first
        val merges = pair.second

        val emojiMerges = merges.map { merge ->
            val selectedEmoji = fragment.emojiMixViewModel.selectedEmoji?.code
            // Keeps the partner side of each merge. For example, with selected code A, the merges
            // (A,B) and (C,A) yield B and C.
            if (merge.firstEmoji == selectedEmoji) merge.secondEmoji else merge.firstEmoji
        }.distinct() // A list of available emoji to be merged with currently selected emoji

        val emojiDataList = emojis.mapIndexed { index, _ ->
            val enabled = emojiMerges.isEmpty() || emojiMerges.contains(emojis[index].code)
            EmojiData(enabled, emojis[index])
        }

        // withContext suspends until the list is shown, so collectLatest upstream can cancel a
        // display that has not yet run.
        withContext(Dispatchers.Main, ShowEmojiListCoroutine(fragment, emojiDataList))
    }
}
