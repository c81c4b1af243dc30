/*
 * Hands the fragment's lifecycle and a collectResults block to c_2.n0.
 */
package app.game

import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment

suspend fun GameAddResultFragment.observeLifecycle() {
    com.bumptech.glide.c_2.n0(lifecycle) { collectResults() }
}
