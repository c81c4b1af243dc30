/*
 * Timer-thread work for the add game: it changes the fragment's fields off the main thread and
 * leaves all view work to the runnables it posts.
 */
package app.game

import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment
import java.util.TimerTask

/**
 * Timer work of the add game, run on the timer's thread: kind 1 is the countdown's tick (one
 * second off, time out at 0); kind 0 judges the picked pair against the merge's two emojis.
 * The screen work is posted to the main thread as a GameAddRunnable.
 */
class GameAddTimerTask(private val fragment: GameAddFragment, private val kind: Int) : TimerTask() {
    override fun run() {
        // A detached fragment has no activity, so the task does nothing.
        val activity = fragment.activity ?: return
        if (kind == 1) {
            fragment.timeLeft--
            activity.runOnUiThread(GameAddRunnable(fragment, 3))
            // From timeLeft 1, the tick posts the update showing 0, then cancels the timer and
            // posts the time-out.
            if (fragment.timeLeft <= 0) {
                fragment.timer.cancel()
                activity.runOnUiThread(GameAddRunnable(fragment, 2))
            }
        } else {
            // Both sides must match, left against emojiLeft and right against emojiRight; a
            // swapped pair is a loss.
            val isWin = fragment.leftSelect == fragment.emojiLeft.code && fragment.rightSelect == fragment.emojiRight.code
            activity.runOnUiThread(GameAddRunnable(fragment, if (isWin) 0 else 1))
        }
    }
}
