/*
 * Suspend block that passes the source from EmojiMixViewModel.findRandomMerge and a
 * FirstEmojiLoader for the same fragment to a_2.r.
 */
package app.mix

import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment
import kotlinx.coroutines.CoroutineScope
import s6.a_2

class MixCollectorCoroutine(
    private val fragment: EmojiMixFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        a_2.r(EmojiMixViewModel.findRandomMerge(fragment.requireActivity()), FirstEmojiLoader(fragment))
    }
}
