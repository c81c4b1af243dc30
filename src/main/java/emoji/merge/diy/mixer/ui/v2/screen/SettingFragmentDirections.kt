/*
 * Builds the three navigation actions out of the settings screen, to home, feedback and policy.
 * Each one is only an action id with no arguments, so the navigation graph decides the destination
 * and the transition.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import emoji.merge.diy.mixer.R

/** Actions that leave the settings screen. */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_homeFragment)

        fun actionSettingFragmentToFeedbackFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_feedbackFragment)

        fun actionSettingFragmentToPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_policyFragment)
    }
}
