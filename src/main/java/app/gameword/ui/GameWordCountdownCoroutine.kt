/*
 * Per-second countdown for the word game: decrements wordLimit and switches to Main for each
 * screen update. At zero it either shows the no-network dialog and stops, or pauses the game and
 * runs the timeout screen.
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

/**
 * Counts wordLimit down once a second. It returns whenever paused or detached, so resuming needs a
 * new job, as action 3 does with startTimerJob.
 */
suspend fun CoroutineScope.gameWordCountdownCoroutine(fragment: GameWordFragment) {
    // A job that is already cancelled does no work at all.
    if (!isActive) return
    // 检查是否已暂停或 Fragment 未添加
    if (fragment.paused || !fragment.isAdded) return
    // 挂起 1 秒
    delay(1000L)
    // Each pass is one second: decrement, update or finish on Main, then check again before the
    // next delay.
    while (true) {
        // 减少倒计时
        fragment.wordLimit--
        if (fragment.wordLimit == 0) {
            // 单词时间耗尽
            val mainActivity = fragment.requireActivity() as MainActivity
            // Without network the timeout result is not shown. Dialog action 4 pauses the game and
            // leaves the screen.
            if (!mainActivity.isNetworkAvailable()) {
                val action = GameWordDismissAction(fragment, 4)
                NoInternetActionDialog(action).show(fragment.requireActivity().supportFragmentManager, "NoInternetActionDialog")
                // updateJob is cancelled but kept, while the timeout path below also clears it.
                fragment.updateJob?.cancel()
                return
            }
            // 暂停 Fragment
            fragment.paused = true
            // 停止状态更新 Job
            fragment.statusJob?.cancel()
            // paused is already true here, so the loop returns at the check below after the
            // timeout screen.
            withContext(Dispatchers.Main) {
                // The timeout screen finishes on Main before updateJob is touched.
                GameWordTimeoutCoroutine(fragment, null).invokeSuspend(Unit)
            }
            // 取消更新 Job
            fragment.updateJob?.cancel()
            // 将 updateJob 置为 null
            fragment.updateJob = null
        } else {
            // 更新倒计时
            withContext(Dispatchers.Main) {
                // For example, wordLimit 5 becomes 4 before the switch, and this redraws the 4.
                GameWordTimerCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
        // 再次检查取消状态
        if (!isActive) return
        if (fragment.paused || !fragment.isAdded) return
        // 再次挂起 1 秒
        delay(1000L)
    }
}
