/*
 * A suspend block that moves the mix screen to the result screen through a navigation action.
 */
package app.mix

import androidx.navigation.ActionOnlyNavDirections
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope

/** Once the merge is saved: opens the result screen; runs on the main thread. */
class MergeSavedCoroutine(
    private val fragment: EmojiMixFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ActionOnlyNavDirections carries only the action id with empty arguments, so nothing is
        // passed to the result screen this way.
        fragment.navigate(ActionOnlyNavDirections(R.id.action_emojiMixFragment_to_emojiMixResultFragment))
    }
}
