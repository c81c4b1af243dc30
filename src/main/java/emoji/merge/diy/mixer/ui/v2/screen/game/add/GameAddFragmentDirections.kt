/*
 * Holds the one action from the add game back to the game list. @JvmStatic lets Java callers reach
 * it without going through the object instance.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Where the add game goes when a round cannot start (no network for the merge pictures). */
object GameAddFragmentDirections {
    @JvmStatic
    fun actionGameAddFragmentToGameListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_gameAddFragment_to_gameListFragment)
}
