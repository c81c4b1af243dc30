/*
 * Turns a click callback into navigation out of the collection screen: kind 0 ignores its argument
 * and opens the mix screen, while any other kind opens the detail screen for the clicked position.
 */
package app.history.ui

import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionFragment
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionFragment.Companion.navigateTo
import androidx.navigation.ActionOnlyNavDirections
import kotlin.jvm.internal.Lambda

class CollectionLambda(
  val fragment: CollectionFragment,
  val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

  override operator fun invoke(itemPosition: Any?): Unit {
    when (kind) {
      0 -> {
        val action = ActionOnlyNavDirections(R.id.action_collectionFragment_to_emojiMixFragment)
        fragment.navigateTo(action)
      }
      else -> {
        // The cast runs before the attachment check, so a null or non-numeric argument throws even
        // when the fragment is detached; 3.0 gives position 3.
        val position = (itemPosition as Number).toInt()
        // Skipping both steps when detached keeps requireActivity from throwing.
        if (fragment.isAdded) {
          val activity = fragment.requireActivity() as MainActivity
          activity.logEvent("select", null)
          val action = ActionCollectionFragmentToCollectionDetailFragment(position)
          fragment.navigateTo(action)
        }
        return
      }
    }
  }
}
