package app.game

import app.ads3.AdConfig
import coroutines.CoroutineLauncher
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment

suspend fun GameAddResultFragment.collectResults() {
    // Each emitted ad state goes to an AdLoadContinuation bound to this fragment.
    CoroutineLauncher.collect(AdConfig.instance.state, AdLoadContinuation(this))
}
