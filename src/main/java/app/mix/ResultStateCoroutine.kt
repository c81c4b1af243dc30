/*
 * Collects the result pool's load states; the fragment's nativeAdUnit field holds the single ad
 * across calls.
 */
package app.mix

import adcore.AdLoadState
import ads.NativeAdUnit
import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment

/** Takes the result pool's first ready native ad once and shows it in the screen's container. */
class ResultStateCoroutine(private val fragment: EmojiMixResultFragment) : suspend (AdLoadState) -> Unit {
    override suspend fun invoke(state: AdLoadState) {
        // Only a Ready state while no unit is held pulls from the pool; a null result leaves the
        // field null, so the next Ready tries again.
        if (state == AdLoadState.Ready && fragment.nativeAdUnit == null) {
            fragment.nativeAdUnit = AdConfig.nativeResultPool.findReadyAd(fragment.requireActivity(), true, null) as NativeAdUnit?
        }
        // Every state but Shown reshows the held unit if the view still exists. For example, Ready
        // shows the ad it has just taken.
        if (state != AdLoadState.Shown) fragment.binding?.let { fragment.nativeAdUnit?.show(it.adNativeContainer.adNativeContainer) }
    }
}
