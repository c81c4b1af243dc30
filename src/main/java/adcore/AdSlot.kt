/*
 * Holds one ad's payload, load time and state flow; pools read state to rank themselves, and show
 * callbacks clear ad and move state.
 */
package adcore

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One ad slot of a pool: the loaded ad, when it was loaded and its state.
 */
open class AdSlot {
    @JvmField
    val state: MutableStateFlow<AdLoadState> = MutableStateFlow(AdLoadState.Init)

    /**
     * An alias of state, not a second flow, so a write through either name is seen through both.
     */
    @JvmField
    val mutableState: MutableStateFlow<AdLoadState> = state

    @JvmField
    var ad: Any? = null

    @JvmField
    var loadTime: Long = 0L

    /** A slot loads again unless it is loading or holds an ad that was not shown yet. */
    open fun needsLoad(): Boolean = state.value != AdLoadState.Loading && state.value != AdLoadState.Ready

    /**
     * Returns the slot to Init so needsLoad() is true again; loadTime is left as it was.
     */
    open fun release() {
        ad = null
        state.value = AdLoadState.Init
    }

    companion object {
        @JvmStatic
        suspend fun load(unit: ads.NativeAdUnit, context: android.content.Context, timeout: Long, maxAttempts: Int): Boolean =
            unit.loadAd(context, timeout, maxAttempts, null)
    }
}
