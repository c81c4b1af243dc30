/*
 * Suspend block that passes the view model's ratingPromptState and a new RatingPromptCoroutine for
 * this fragment to a_2.r.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import s6.a_2

class MixStateObserver(
    private val fragment: EmojiMixFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        a_2.r(fragment.emojiMixViewModel.ratingPromptState, RatingPromptCoroutine(fragment, null))
    }
}
