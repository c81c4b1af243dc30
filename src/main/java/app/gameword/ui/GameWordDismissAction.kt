/*
 * Turns an integer action code into what happens when a dismissible dialog closes over the word
 * game. Code 0 and any unlisted code pause the game and go back. Codes 1 and 2 both restart the
 * word job. Code 3 resumes play: it resets the play icon, restarts the timer and, if the
 * preference allows, preloads the pause-screen native ads.
 */
package app.gameword.ui

import adcore.InterstitialAdManager
import app.ads3.AdConfig
import callback.DismissCallback
import databinding.FragmentGameWordBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment
import settings.AppPreferences

class GameWordDismissAction(
    private val fragment: GameWordFragment,
    private val action: Int
) : DismissCallback {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.paused = true
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> GameWordFragment.startWordJob(fragment)
            2 -> GameWordFragment.startWordJob(fragment)
            3 -> {
                fragment.paused = false
                // The binding can be null once the view is gone, so the icon update is skipped
                // instead of failing.
                val binding = fragment.binding as FragmentGameWordBinding?
                binding?.playImage?.setImageResource(R.drawable.ic_play_game)
                GameWordFragment.startTimerJob(fragment)
                if (AppPreferences.isNativeGamePause()) {
                    InterstitialAdManager.loadAds(
                        AdConfig.nativeGamePausePool,
                        fragment.requireContext(),
                        25000L,
                        2
                    )
                }
            }

            else -> {
                fragment.paused = true
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
