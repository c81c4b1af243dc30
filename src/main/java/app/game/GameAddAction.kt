/*
 * Continuation after an add-game dialog or sound, chosen by kind: kind 2 restarts the countdown,
 * and every other kind asks the fragment to schedule the result check.
 */
package app.game

import adcore.InterstitialAdManager
import app.ads3.AdConfig
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment
import settings.AppPreferences
import java.util.Timer

/**
 * What runs after a dialog or a sound of the add game: kind 2, the pause dialog closed, resumes
 * the countdown; kinds 3 and 4, the sound of a left or right pick ended, judge the pair once both
 * sides are picked.
 */
class GameAddAction(private val fragment: GameAddFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                // A detached fragment stops here, since requireContext below would throw.
                if (!fragment.isAdded) return
                fragment.isPaused = false
                fragment.binding?.btnPause?.setImageResource(R.drawable.ic_play_game)
                // A new Timer on each resume, as a cancelled Timer can't schedule again; ticks
                // start one second later and repeat every second.
                fragment.timer = Timer()
                fragment.timer.scheduleAtFixedRate(GameAddTimerTask(fragment, 1), 1000, 1000)
                if (AppPreferences.isNativeGamePause()) {
                    InterstitialAdManager.loadAds(AdConfig.nativeGamePausePool, fragment.requireContext(), 25000L, 2)
                }
            }

            else -> GameAddFragment.scheduleResultCheck(fragment)
        }
    }
}
