package app.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Where the add game goes when a round cannot start (no network for the merge pictures). */
object TaskHost {
    @JvmStatic
    fun nextAction(): NavDirections = ActionOnlyNavDirections(R.id.action_gameAddFragment_to_gameListFragment)
}
