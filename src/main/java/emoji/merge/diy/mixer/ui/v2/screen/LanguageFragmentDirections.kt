/*
 * Builds the navigation action from the language screen to settings. The action carries no
 * arguments, and the navigation graph entry for its id decides the destination.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Actions that leave the in-app language screen. */
class LanguageFragmentDirections private constructor() {
    companion object {
        fun actionLanguageFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_languageFragment_to_settingsFragment)
    }
}
