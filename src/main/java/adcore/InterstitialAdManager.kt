/*
 * Abstract pool of ad slots: a subclass does the actual loading, while this base derives one pool
 * state from all slot states and releases the slots together. state recombines the slot flows
 * whenever one of them changes and recomputes status(), so an observer sees the pool move as soon
 * as any slot does. The many load and status aliases all end in the abstract loadAds or in
 * status().
 */
package adcore

import android.content.Context
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Base of the ad pools: the slots, whether the pool is on, and the scope its loads run in. The pool
 * is Ready when any slot is Ready.
 */
abstract class InterstitialAdManager<T : AdSlot>(
    @JvmField vararg val slots: T,
    @JvmField val enabled: Boolean,
    @JvmField val scope: CoroutineScope
) {
    val adUnits: Array<out T> get() = slots

    /** The pool's state as its slots change (see status()). */
    val state: Flow<AdLoadState> get() = combine(slots.map { it.state }) { status() }

    /**
     * The only abstract entry; every overload and companion helper ends here, so the subclass's
     * load strategy governs all of them, and callbackAdManager may be null.
     */
    abstract fun loadAds(context: Context, timeoutMillis: Long, maxAttempts: Int, callbackAdManager: d_2?)

    /**
     * Picks the highest-ranked state present, not the majority: slots [Failure, Loading, Shown]
     * give Loading, and [Shown, Failure] give Failure. With no slots, or all slots Init, the
     * result is Init.
     */
    fun status(): AdLoadState {
        val states = slots.map { it.state.value }
        return when {
            AdLoadState.Ready in states -> AdLoadState.Ready
            AdLoadState.Loading in states -> AdLoadState.Loading
            AdLoadState.Failure in states -> AdLoadState.Failure
            AdLoadState.Shown in states -> AdLoadState.Shown
            else -> AdLoadState.Init
        }
    }

    fun getStatus(): AdLoadState = status()

    fun loadAds(context: Context, timeoutMillis: Long, maxAttempts: Int) = loadAds(context, timeoutMillis, maxAttempts, null)

    fun currentState(): AdLoadState = status()

    fun loadAd(context: Context, timeoutMillis: Long = DEFAULT_TIMEOUT, maxAttempts: Int = DEFAULT_ATTEMPTS) =
        loadAds(context, timeoutMillis, maxAttempts, null)

    /** Releases every slot's ad. */
    open fun destroy() {
        for (slot in slots) slot.release()
    }

    /**
     * Static entry points for Java callers, all forwarding to the instance's four-argument loadAds
     * with 25000 ms and 2 attempts as defaults. The masked form replaces an argument when its mask
     * value is set: mask and 2 replaces the timeout, and 4 the attempts, and 8 the listener, so
     * mask 6 uses 25000 ms and 2 attempts but keeps the given listener.
     */
    companion object {
        const val DEFAULT_TIMEOUT = 25000L
        const val DEFAULT_ATTEMPTS = 2

        @JvmStatic
        @JvmOverloads
        fun load(pool: InterstitialAdManager<*>, context: Context, timeoutMillis: Long = DEFAULT_TIMEOUT, maxAttempts: Int = DEFAULT_ATTEMPTS, listener: d_2? = null) =
            pool.loadAds(context, timeoutMillis, maxAttempts, listener)

        @JvmStatic
        fun loadAd(pool: InterstitialAdManager<*>, context: Context, timeoutMillis: Long = DEFAULT_TIMEOUT, maxAttempts: Int = DEFAULT_ATTEMPTS, listener: d_2? = null) =
            pool.loadAds(context, timeoutMillis, maxAttempts, listener)

        @JvmStatic
        fun loadAds(pool: InterstitialAdManager<*>, context: Context, timeoutMillis: Long = DEFAULT_TIMEOUT, maxAttempts: Int = DEFAULT_ATTEMPTS, listener: d_2? = null) =
            pool.loadAds(context, timeoutMillis, maxAttempts, listener)

        /** Java form of the default-argument call: mask bit 1 defaults the timeout, 2 the attempts, 3 the listener. */
        @JvmStatic
        fun loadAd(pool: InterstitialAdManager<*>, context: Context, timeoutMillis: Long, maxAttempts: Int, listener: d_2?, mask: Int) =
            pool.loadAds(
                context,
                if (mask and 2 != 0) DEFAULT_TIMEOUT else timeoutMillis,
                if (mask and 4 != 0) DEFAULT_ATTEMPTS else maxAttempts,
                if (mask and 8 != 0) null else listener
            )
    }
}
