/*
 * Builds the navigation actions out of the reward screen. Each method returns a fixed action id
 * with no arguments, and only the game method chooses between two ids by type.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** From the reward screen: the next round of a game, the game list, or home. */
class GameRewardFragmentDirections private constructor() {
    companion object {
        /**
         * Leads to the add game, which is the same action id that
         * actionGameRewardScreenToGameFragment returns for "add".
         */
        fun actionGameRewardScreenToCollectCoinScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gameRewardFragment_to_gameAddFragment)

        fun actionGameRewardScreenToGameListScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gameRewardFragment_to_gameListFragment)

        fun actionGameRewardScreenToGameFragment(type: String): NavDirections =
            if (type == "add") ActionOnlyNavDirections(R.id.action_gameRewardFragment_to_gameAddFragment)
            else ActionOnlyNavDirections(R.id.action_gameRewardFragment_to_gameWordFragment)

        fun actionGameRewardScreenToMainTabsScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_gameRewardFragment_to_homeFragment)
    }
}
