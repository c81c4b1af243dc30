/*
 * Feeds each state of the result-screen native ad pool to GameWordResultAdCoroutine. collectLatest
 * cancels the handling of the previous entry when a new one arrives.
 */
package app.gameword.ui

import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun gameWordResultObserveCoroutine(fragment: GameWordResultFragment) {
    AdConfig.nativeGameWordResultPool.state.collectLatest { adEntry ->
        GameWordResultAdCoroutine(fragment, null).invoke(adEntry, null)
    }
}
