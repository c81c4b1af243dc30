/*
 * Finds the current merge and records it in merge history. It then starts caching the merge's
 * image in the background and tells the fragment on the main thread that the merge was saved.
 */
package app.mix

import androidx.lifecycle.viewModelScope
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveMergeCoroutine(private val fragment: EmojiMixFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the current-merge flow's first value is null, the method returns with nothing saved.
        val mergedEmoji = fragment.emojiMixViewModel.findCurrentMerge(fragment.requireActivity()).first() ?: return

        fragment.emojiMixViewModel.saveMergeHistory(fragment.requireActivity(), mergedEmoji)

        // For example, codes A and B give image_A_B.png.
        val imageName = "image_" +
                "${mergedEmoji.firstEmoji}_" +
                "${mergedEmoji.secondEmoji}.png"

        // Caches the merged image in the background
        val viewModel = fragment.emojiMixViewModel
        // This runs on viewModelScope rather than the caller's scope, so caching can outlive this
        // coroutine until the view model is cleared. It is not awaited before the saved notice.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LoadEmojiImageCoroutine(
                fragment.requireActivity(),
                mergedEmoji.getEmojiMerge(),
                viewModel,
                imageName,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        withContext(Dispatchers.Main, MergeSavedCoroutine(fragment))
    }
}
