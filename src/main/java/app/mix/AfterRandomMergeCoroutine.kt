/*
 * A suspend block that does one thing when run: it asks the mix fragment to restart its collecting
 * job.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope

/** After a random pair: the grid is built again around the new selected emoji. */
class AfterRandomMergeCoroutine(
    private val fragment: EmojiMixFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.restartCollectJob()
    }
}
