/*
 * Takes a random stored merge and looks up both of its emojis. It stores them in the view model as
 * the selection and as the first and second emoji, shows them on the main thread, then runs
 * AfterRandomMergeCoroutine on the IO dispatcher.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class RandomMergeCoroutine(private val fragment: EmojiMixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the DAO flow's first emission is used. A null result, from an empty flow or a null
        // first value, ends the method with no state change.
        val latestMerge =
            EmojiDatabaseProvider.getInstance(fragment.requireActivity()).mergeDao().getRandomMerge().firstOrNull() as EmojiMerge?

        if (latestMerge == null) return

        // first() throws NoSuchElementException if the lookup flow completes without a value.
        val firstEmoji = EmojiMixViewModel.findEmojiByCode(
            fragment.requireActivity(),
            latestMerge.firstEmoji
        ).first()

        val secondEmoji = EmojiMixViewModel.findEmojiByCode(
            fragment.requireActivity(),
            latestMerge.secondEmoji
        ).first()

        val viewModel = fragment.emojiMixViewModel
        // The first emoji also becomes the selected one, which LoadEmojisCoroutine uses to key its
        // merge query.
        viewModel.selectedEmoji = firstEmoji
        viewModel.firstEmoji = firstEmoji
        viewModel.secondEmoji = secondEmoji

        // withContext waits for the UI update, so the IO step starts only after both emojis are
        // shown.
        withContext(Dispatchers.Main, ShowRandomEmojisCoroutine(fragment, firstEmoji, secondEmoji))

        withContext(Dispatchers.IO, AfterRandomMergeCoroutine(fragment))
    }
}
