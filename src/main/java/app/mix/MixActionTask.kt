/*
 * Carries out a mix-screen action chosen by an integer code: 0 and 1 select the left or right
 * side, 2 saves, and any other value runs the random-merge coroutine. Selecting a side sets the
 * selected emoji to the opposite side's emoji, restarts the fragment's collect job and records the
 * side. While boxEnabled is still true, it then launches an IO coroutine that fills the empty
 * sides. Saving is gated by the activity's canSave check.
 */
package app.mix

import androidx.lifecycle.lifecycleScope
import app.action.UiAction
import app.ads2.MixDirections
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MixActionTask(
    val fragment: EmojiMixFragment,
    val action: Int,
) : UiAction() {


    override fun run() {
        when (action) {
            0 -> {
                // Selecting the left side makes the second emoji the selected one, or null when
                // none is chosen yet.
                val viewModel = fragment.emojiMixViewModel

                if (viewModel.secondEmoji == null) {
                    viewModel.selectedEmoji = null
                } else {
                    viewModel.selectedEmoji = viewModel.secondEmoji
                }

                fragment.restartCollectJob()
                fragment.emojiMixViewModel.setSideSelection(SwipeDirection.LEFT)


                // Only the first selection fills the empty sides
                if (fragment.boxEnabled) {
                    // Cleared before launching, so later selections never start another fill job.
                    fragment.boxEnabled = false
                    fragment.emojiMixViewModel.run {
                        // Nothing is launched when the first emoji is already set; otherwise the
                        // collector depends on whether the second one is.
                        if (firstEmoji==null) {
                            if (secondEmoji == null) {
                                fragment.lifecycleScope.launch(
                                    Dispatchers.IO
                                ) {

                                    MixCollectorCoroutine(fragment)(this)
                                }
                            } else {

                                fragment.lifecycleScope.launch(
                                    Dispatchers.IO
                                ) {
                                    SecondEmojiCollector(fragment)(this)
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val viewModel = fragment.emojiMixViewModel

                if (viewModel.firstEmoji == null) {
                    viewModel.selectedEmoji = null
                } else {
                    viewModel.selectedEmoji = viewModel.firstEmoji
                }

                fragment.restartCollectJob()
                fragment.emojiMixViewModel.setSideSelection(SwipeDirection.RIGHT)



                // Only the first selection fills the empty sides
                if (fragment.boxEnabled) {
                    fragment.boxEnabled = false
                    fragment.emojiMixViewModel.run {
                        // Mirrors the left case: with both empty, a random merge fills the second
                        // emoji; with only the first set, firstEmojiCollector is used, which its
                        // non-null assertion on the first emoji requires.
                        if (secondEmoji==null) {
                            if (firstEmoji == null) {
                                fragment.lifecycleScope.launch(
                                    Dispatchers.IO
                                ) {

                                    secondEmojiCollector2(fragment)
                                }
                            } else {

                                fragment.lifecycleScope.launch(
                                    Dispatchers.IO
                                ) {
                                    firstEmojiCollector(fragment)
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                if((fragment.requireActivity() as MainActivity).canSave().not()){
                    fragment.navigate(MixDirections.blockedSaveDirection())
                }else{
                    // Unlike the other jobs, this one runs in the view's lifecycle scope, so the
                    // save is cancelled once the fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                        SaveMergeCoroutine(fragment)(this)
                    }
                }
            }
            else -> {

                // Reached for every code other than 0, 1 and 2, including negative ones.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    RandomMergeCoroutine(fragment)(this)
                }
            }
        }
    }
}
