/*
 * Runs the result-screen ad observer only while the fragment's lifecycle is at least started.
 */
package app.gameword.ui

import androidx.lifecycle.whenStarted
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment

suspend fun gameWordResultLifecycleCoroutine(fragment: GameWordResultFragment) {
    fragment.lifecycle.whenStarted {
        gameWordResultObserveCoroutine(fragment)
    }
}
