/*
 * A holder with a private constructor; its companion builds a NavDirections that carries only an
 * action id and no arguments.
 */
package nav

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Where the mix screen's rating prompt goes on a low score: the feedback screen. */
class MixDirections private constructor() {
    companion object {
        fun lowScoreAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emojiMixFragment_to_feedbackFragment)
    }
}
