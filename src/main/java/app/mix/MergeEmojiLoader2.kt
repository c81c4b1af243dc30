package app.mix

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Loads the merge's second emoji, then updates the UI on the main thread
suspend fun mergeEmojiLoader2(fragment: EmojiMixFragment,merge: EmojiMerge) {

    fragment.emojiMixViewModel.run {
        // first() takes one emission and throws if the flow completes empty.
        secondEmoji = EmojiMixViewModel.findEmojiByCode(
            fragment.requireActivity(),
            merge.secondEmoji
        ).first()
        // The lookup stays on the caller's dispatcher; only the UI step switches.
        withContext(Dispatchers.Main){
            ApplySecondEmojiCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
