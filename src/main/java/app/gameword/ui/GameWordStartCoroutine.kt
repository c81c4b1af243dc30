/*
 * Settles a round after the fragment's delay. It cancels any pending update job and checks the
 * network. When offline, it shows a no-internet dialog whose dismissal pauses the game and goes
 * back. Otherwise it pauses the game and runs the win or lose coroutine on the main thread.
 */
package app.gameword.ui

import dialog.NoInternetActionDialog
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.gameWordStartCoroutine(fragment: GameWordFragment) {
    // Returns at once if the scope was already cancelled.
    if (!isActive) return
    delay(fragment.delayMillis)
    fragment.updateJob?.cancel()
    fragment.updateJob = null
    // The network check runs after the wait, so it reflects the state at settlement time.
    if (!(fragment.requireActivity() as MainActivity).isNetworkAvailable()) {
        NoInternetActionDialog(
            GameWordDismissAction(fragment, 0)
        ).show(fragment.requireActivity().supportFragmentManager, "NoInternetActionDialog")
        // statusJob is cancelled only on the offline path.
        fragment.statusJob?.cancel()
        return
    }
    // paused is set before either outcome runs.
    fragment.paused = true
    // The chosen words win when they match the puzzle's pair in either order
    if ((fragment.firstWord == fragment.gameData.left && fragment.secondWord == fragment.gameData.right) ||
        (fragment.firstWord == fragment.gameData.right && fragment.secondWord == fragment.gameData.left)
    ) {
        withContext(Dispatchers.Main) {
            GameWordWinCoroutine(fragment, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            GameWordLoseCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
