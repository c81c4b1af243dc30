/*
 * Picks the navigation action from the game list to a game based on its type string.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** From the game list to a game: "add" opens the add game, any other type the word game. */
class GameListFragmentDirections private constructor() {
    companion object {
        fun actionGameListScreenToGameFragment(type: String): NavDirections =
            if (type == "add") ActionOnlyNavDirections(R.id.action_gameListFragment_to_gameAddFragment)
            else ActionOnlyNavDirections(R.id.action_gameListFragment_to_gameWordFragment)
    }
}
