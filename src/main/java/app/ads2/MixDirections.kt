/*
 * Navigation directions factory; the private constructor leaves only the companion in use.
 */
package app.ads2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Where the mix screen goes when a merge can't be made: the "no internet" notice. */
class MixDirections private constructor() {
    companion object {
        /**
         * An action-only direction that carries no arguments.
         */
        fun blockedSaveDirection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_emojiMixFragment_to_noInternetDialog)
    }
}
