/*
 * Builds the navigation action from the add game's result screen to the emoji mix result. The
 * action carries the two source emojis, two result strings and the merge id as arguments.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.add

import android.os.Bundle
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Where the add game's result screen goes besides the game: the mix result of the merge. */
class GameAddResultFragmentDirections private constructor() {

    /**
     * As a data class, it compares by its five values, so two actions built with the same
     * arguments are equal.
     */
    private data class ActionResultGameFragmentToEmojiResult(
        val top_let: String,
        val top_right: String,
        val top_result: String,
        val bottom_result: String,
        val emojiMergeId: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gameResultFragment_to_emojiMixResultFragment

        /**
         * A new Bundle is built on each call, using keys that exactly match the field names,
         * top_let included. The destination must read back with those same keys, and the merge id
         * goes in as an int.
         */
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("top_let", top_let)
            bundle.putString("top_right", top_right)
            bundle.putString("top_result", top_result)
            bundle.putString("bottom_result", bottom_result)
            bundle.putInt("emojiMergeId", emojiMergeId)
            return bundle
        }
    }

    companion object {
        fun actionResultGameFragmentToEmojiResult(
            top_let: String,
            top_right: String,
            top_result: String,
            bottom_result: String,
            emojiMergeId: Int
        ): NavDirections = ActionResultGameFragmentToEmojiResult(top_let, top_right, top_result, bottom_result, emojiMergeId)
    }
}
