/*
 * Fills the second emoji with the first emoji's partner in the merge, then runs
 * ClearSecondEmojiCoroutine on the main thread; a null merge is ignored.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Loads the merge's second emoji, then updates the UI on the main thread
suspend fun nullableMergeEmojiLoader(fragment: EmojiMixFragment,merge: EmojiMerge?) {

    if (merge==null) {
        return
    }


    fragment.emojiMixViewModel.run {
        // A merge (B, A) with first emoji A looks up B; only the first emission is used.
        secondEmoji = EmojiMixViewModel.findEmojiByCode(
            fragment.requireActivity(),
            if (merge.secondEmoji == firstEmoji?.code) merge.firstEmoji else merge.secondEmoji
        ).first()


        withContext(Dispatchers.Main){
            ClearSecondEmojiCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
