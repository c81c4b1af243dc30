/*
 * Click handler for the result screen. An action of 0 goes back through the activity's back
 * dispatcher. Any other value navigates to the collection screen through
 * MainActivity.navigateSafely.
 */
package app.mix

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment

class ResultClickListener(private val fragment: EmojiMixResultFragment, private val action: Int) :
    View.OnClickListener {
    companion object {
        /**
         * Wait before navigating when the fragment is not yet added.
         */
        private const val NAVIGATE_DELAY = 500L // 500 ms
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> handleBackAction()
            else -> handleNavigationAction()
        }
    }

    private fun handleBackAction() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun handleNavigationAction() {
        val action = ActionOnlyNavDirections(R.id.action_emojiMixResultFragment_to_collectionFragment)

        // When the fragment is not added, navigation is deferred by NAVIGATE_DELAY on the main
        // looper instead of running at once.
        if (!fragment.isAdded) {
            // requireActivity is called only when the delayed runnable runs, not at click time.
            Handler(Looper.getMainLooper()).postDelayed({
                (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.emojiMixResultFragment)
            }, NAVIGATE_DELAY)
        } else {
            (this.fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.emojiMixResultFragment)
        }
    }
}
