/*
 * Suspend callback that fills the first emoji slot from a merge containing the current second
 * emoji, then passes Dispatchers.Main and an ApplyFirstEmojiCoroutine to a_2.f0; a null merge does
 * nothing.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import s6.a_2

class MergeEmojiLoader(private val fragment: EmojiMixFragment) : suspend (EmojiMerge?) -> Unit {

    override suspend fun invoke(emojiMerge: EmojiMerge?) {
        if (emojiMerge == null) {
            return
        }
        // Takes the merge's other member: for merge (A, B) with second emoji A the first slot gets
        // B, otherwise it gets A; first() suspends until the lookup flow emits.
        fragment.emojiMixViewModel.firstEmoji = EmojiMixViewModel.findEmojiByCode(fragment.requireActivity(), if (emojiMerge.firstEmoji == fragment.emojiMixViewModel.secondEmoji?.code) emojiMerge.secondEmoji else emojiMerge.firstEmoji).first()
        a_2.f0(Dispatchers.Main, ApplyFirstEmojiCoroutine(fragment, null))
    }
}
