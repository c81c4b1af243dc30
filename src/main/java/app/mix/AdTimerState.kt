/*
 * A suspend block run with a scope that loads the merge's picture into the result screen's emoji
 * image using Glide.
 */
package app.mix

import com.bumptech.glide.Glide
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import kotlinx.coroutines.CoroutineScope

/** The cached picture is not written yet: the result shows the merge's picture from its link. */
class AdTimerState(
    private val fragment: EmojiMixResultFragment,
    private val merge: EmojiMerge,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null binding means the fragment's view is gone, so nothing is loaded.
        val binding = fragment.binding ?: return
        // The request is tied to the activity, so it follows the activity's lifecycle rather than
        // the fragment's.
        Glide.with(fragment.requireActivity()).load(merge.getEmojiMerge()).into(binding.icEmoji)
    }
}
