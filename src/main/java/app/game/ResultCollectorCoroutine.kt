/*
 * Collects nativeGameAddResultPool state through collectLatest, passing the values to an
 * AdLoadContinuation bound to this fragment.
 */
package app.game

import app.ads3.AdConfig
import util.CoroutineUtils
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment

suspend fun GameAddResultFragment.collectResults() {
    CoroutineUtils.collectLatest(AdConfig.nativeGameAddResultPool.state, AdLoadContinuation(this, null))
}
