/*
 * Builds the one navigation action from the collection screen to home. It carries no arguments,
 * and the graph entry for its id decides the destination.
 */
package emoji.merge.diy.mixer.ui.v2.screen.collection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Actions that leave the collection screen. */
class CollectionFragmentDirections private constructor() {
    companion object {
        fun actionCollectionFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_collectionFragment_to_homeFragment)
    }
}
