/*
 * Reads the selected category's emojis and, if an emoji is selected, the merges the merge DAO
 * returns for its code. It combines both flows and passes each latest pair to
 * BuildEmojiListCoroutine.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

import java.util.ArrayList

class LoadEmojisCoroutine(private val fragment: EmojiMixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.emojiMixViewModel
        val activity = fragment.requireActivity()
        // The category and selection are read once per run, so changing them needs a new run to
        // take effect.
        val category = fragment.selectedCategory

        val emojis: Flow<List<Emoji>> =
            EmojiDatabaseProvider.getInstance(activity).emojiDao().getEmojisByCategory(category) as Flow<List<Emoji>>

        // Without a selected emoji there is nothing to merge with
        val selectedEmoji = viewModel.selectedEmoji
        val merges: Flow<List<EmojiMerge>> = if (selectedEmoji == null) {
            // A single empty list still lets combine emit, since combine waits for a first value
            // from each flow.
            flowOf(ArrayList<EmojiMerge>())
        } else {
            EmojiDatabaseProvider.getInstance(activity).mergeDao().getEmojiMergesByEmoji(selectedEmoji.code) as Flow<List<EmojiMerge>>
        }

        // combine emits again whenever either flow emits. collectLatest cancels an unfinished list
        // build once a newer pair arrives.
        combine(emojis, merges) { emojiList, mergeList ->
            Pair(emojiList, mergeList)
        }.collectLatest(BuildEmojiListCoroutine(fragment))
    }
}
