/*
 * Keeps the pool's ad unit on the dialog's pauseState, so a later run reuses the held unit instead
 * of asking the pool again.
 */
package id

import ads.NativeAdUnit
import ads.SuspendBlock
import app.ads3.AdConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pause dialog's ad: takes a ready native ad of the pause pool once and shows it in the
 * dialog's ad container.
 */
class PauseAdsJob(val dialog: PauseDialog, continuation: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (dialog.pauseState == null) {
            dialog.pauseState = AdConfig.nativeGamePausePool.findReadyAd(dialog.requireContext(), false, null) as NativeAdUnit?
        }
        // If the dialog's view is already gone, the ad stays held but is not shown.
        val binding = dialog.binding ?: return
        dialog.pauseState?.showAd(binding.adNativeContainer.adNativeContainer)
    }
}
