/*
 * Suspend callback that takes an EmojiMerge, looks up the emoji for the merge's first code and
 * stores it as the view model's first emoji, then passes Dispatchers.Main and a
 * ResetMixStateCoroutine to a_2.f0.
 */
package app.mix

import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import s6.a_2

class FirstEmojiLoader(
    private val fragment: EmojiMixFragment,
) : suspend (EmojiMerge) -> Unit {

    override suspend fun invoke(emojiMerge: EmojiMerge) {
        fragment.emojiMixViewModel.firstEmoji = a_2.y(EmojiMixViewModel.findEmojiByCode(fragment.requireActivity(), emojiMerge.firstEmoji)) as Emoji?
        a_2.f0(Dispatchers.Main, ResetMixStateCoroutine(fragment, null))
    }
}
