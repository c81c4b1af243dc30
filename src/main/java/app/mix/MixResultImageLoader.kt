/*
 * Suspend block for the result screen that gets the current merge and checks the cache for its
 * image file. On the main dispatcher it then either starts LoadMergeImageCoroutine with the cached
 * path or AdTimerState with the merge. Nothing happens when no merge is found.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import s6.a_2

class MixResultImageLoader(
    private val fragment: EmojiMixResultFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val emojiMerge = a_2.y(fragment.emojiMixViewModel.findCurrentMerge(fragment.requireActivity())) as EmojiMerge?
        emojiMerge?.also { merge ->
            val fileName = "image_" + merge.firstEmoji + "_" + merge.secondEmoji + ".png"
            val imagesDir = File(fragment.requireActivity().getCacheDir(), "images")
            // The cache key is the ordered pair of codes: codes a and b give images/image_a_b.png
            // under the cache dir, and b and a give a different file.
            val imageFile = File(imagesDir, fileName)
            // Reuse the cached merge image when present, otherwise load it
            val path = if (imagesDir.exists() && imageFile.exists()) imageFile.absolutePath else null
            if (path == null) {
                a_2.f0(Dispatchers.Main, AdTimerState(fragment, merge))
            } else {
                a_2.f0(Dispatchers.Main, LoadMergeImageCoroutine(fragment, path, null))
            }
        }
    }
}
