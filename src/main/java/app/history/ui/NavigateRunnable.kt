/*
 * Carries out a deferred navigation from a fragment through MainActivity.navigateSafely, but only
 * while that fragment is still attached, with kind choosing which fixed destination id goes along
 * with the action.
 */
package app.history.ui

import base.BaseBindingFragment
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.game.GameListFragment
import emoji.merge.diy.mixer.ui.v2.screen.game.GameRewardFragment
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import androidx.navigation.NavDirections

class NavigateRunnable(
  val target: BaseBindingFragment<*>,
  val action: NavDirections,
  val kind: Int,
) : Runnable {

  /**
   * Every branch follows the same steps: check isAdded, then call navigateSafely with the action
   * and one resource id. Only that id and the type target is cast to differ between branches.
   */
  override fun run() {
    // The kind picks the id: 4 passes R.id.gameResultFragment, and any kind below 0 or above 7
    // falls to the last branch.
    when (kind) {
      0 -> {
        val fragment = target
        // Without this check, requireActivity would throw when the runnable runs after the
        // fragment was detached.
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.collectionFragment)
        }
      }
      1 -> {
        // Branches 1 to 4, 7 and the last cast target to one fragment class, so a kind that does
        // not match target throws ClassCastException before the isAdded check. Branches 0, 5 and 6
        // accept any BaseBindingFragment.
        val fragment = target as GameListFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameListFragment)
        }
      }
      2 -> {
        val fragment = target as GameRewardFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameRewardFragment)
        }
      }
      3 -> {
        val fragment = target as GameAddFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameAddFragment)
        }
      }
      4 -> {
        val fragment = target as GameAddResultFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameResultFragment)
        }
      }
      5 -> {
        val fragment = target
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameWordFragment)
        }
      }
      6 -> {
        val fragment = target
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameWordResultFragment)
        }
      }
      7 -> {
        val fragment = target as EmojiMixFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.emojiMixFragment)
        }
      }
      else -> {
        // Reached by kind 8 or any other unmatched value, which requires target to be an
        // EmojiMixResultFragment.
        val fragment = target as EmojiMixResultFragment
        if (fragment.isAdded) {
          (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.emojiMixResultFragment)
        }
      }
    }
  }
}
