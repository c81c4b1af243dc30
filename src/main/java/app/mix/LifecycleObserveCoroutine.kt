/*
 * Runs ObserveResultCoroutine each time the result fragment's lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below STARTED. Result events are therefore collected only
 * while the fragment is started.
 */
package app.mix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment
import kotlinx.coroutines.CoroutineScope

class LifecycleObserveCoroutine(private val fragment: EmojiMixResultFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = fragment.lifecycle
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ObserveResultCoroutine(fragment))
    }
}
