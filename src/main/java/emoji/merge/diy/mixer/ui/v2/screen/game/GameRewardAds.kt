/*
 * Waits for the reward pool to finish loading, then keeps its native ad unit on the fragment and
 * shows it in the reward screen.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import adcore.AdLoadState
import ads.NativeAdUnit
import app.ads3.AdConfig
import kotlinx.coroutines.flow.first

/** Shows the reward native ad in the reward screen once the pool has one (loading it if none is ready). */
suspend fun loadRewardNativeAd(fragment: GameRewardFragment) {
    val pool = AdConfig.nativeGameRewardPool
    pool.obtain(fragment.requireContext(), true, null)
    // Suspends until the state is Ready or Failure. On Failure it returns here without showing
    // anything.
    if (pool.state.first { it == AdLoadState.Ready || it == AdLoadState.Failure } != AdLoadState.Ready) return
    val adUnit = pool.obtain(fragment.requireContext(), false, null) as NativeAdUnit? ?: return
    fragment.nativeAdUnit = adUnit
    // If the view is already gone, the unit stays on the fragment but is not shown.
    adUnit.showAd(fragment.binding?.adsGroup ?: return)
}
