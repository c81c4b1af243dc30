/*
 * Mix screen callback that either routes a rating score or places a picked emoji into the active
 * side. After a pick it steers selection toward the empty side, restarts the collect job,
 * refreshes the merge button and plays the select sound.
 */
package app.mix

import e6.e_2
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import nav.MixDirections
import s6.a_2

/**
 * Type 0 receives a rating value; any other type receives the emoji picked for the active side.
 */
class SelectEmojiCallback(
    private val fragment: EmojiMixFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        if (type == 0) {
            val byTapType = (obj as Number).toInt()
            // Skipped when the fragment is detached, because both branches need it attached. A
            // score of 3 takes the low-score route, while 4 or more goes to a_2.W.
            if (fragment.isAdded) {
                if (byTapType < 4) {
                    fragment.navigate(MixDirections.lowScoreAction())
                } else {
                    a_2.W(fragment.requireActivity())
                }
            }
        } else {
            val selectedEmoji = obj as Emoji
            // If the other side already holds an emoji, that emoji becomes selectedEmoji.
            // Otherwise the pick becomes selectedEmoji and the side flips, so the next pick fills
            // the empty slot. Any other side state updates no slot.
            if (fragment.emojiMixViewModel.sideSelectionState.value == SwipeDirection.LEFT) {
                fragment.emojiMixViewModel.firstEmoji = selectedEmoji
                fragment.updateLeftEmoji(selectedEmoji)
                if (fragment.emojiMixViewModel.secondEmoji != null) {
                    fragment.emojiMixViewModel.selectedEmoji = fragment.emojiMixViewModel.secondEmoji
                } else {
                    fragment.emojiMixViewModel.selectedEmoji = selectedEmoji
                    fragment.emojiMixViewModel.setSideSelection(SwipeDirection.RIGHT)
                }
            } else if (fragment.emojiMixViewModel.sideSelectionState.value == SwipeDirection.RIGHT) {
                fragment.emojiMixViewModel.secondEmoji = selectedEmoji
                fragment.updateRightEmoji(selectedEmoji)
                if (fragment.emojiMixViewModel.firstEmoji != null) {
                    fragment.emojiMixViewModel.selectedEmoji = fragment.emojiMixViewModel.firstEmoji
                } else {
                    fragment.emojiMixViewModel.selectedEmoji = selectedEmoji
                    fragment.emojiMixViewModel.setSideSelection(SwipeDirection.LEFT)
                }
            }
            // Runs for every pick, even when neither side was updated.
            fragment.restartCollectJob()
            fragment.updateMergeButton()
            (fragment.requireActivity() as MainActivity).playSound("select", e_2.g)
        }
    }
}
