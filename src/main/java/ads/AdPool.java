/*
 * Keeps a pool of ad slots and starts loading them through coroutines on a shared scope. The pool
 * holds native units when kind is 0 and app-open results for any other kind. loadAds does nothing
 * while the pool status is Loading or Ready, and for native pools also while the pool is disabled.
 * Otherwise it picks a strategy: the parallel strategy hands one load coroutine per slot to a_2.P,
 * and the alternative strategy hands over a single coroutine that receives the whole pool.
 * findReadyAd and its alias obtain return the first Ready slot in array order, and can ask for a
 * reload when no slot is Ready.
 */
package ads;

import common.Args;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import com.facebook.appevents.n_2;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import s6.a_2;

import nativeads.AlternativeLoadCoroutine;
import nativeads.NativeLoadCoroutine;

import appopenads.AlternativeAdLoadCoroutine;
import appopenads.ParallelAdLoadCoroutine;

import w3.AdResult;

import adcore.AdLoadState;
import adcore.AdSlot;
import adcore.InterstitialAdManager;

import util.Strategies;

/**
 * The kind field picks the branch that runs in each method, so the slots array must hold
 * NativeAdUnit objects when kind is 0 and AdResult objects otherwise, or the casts in the loops
 * fail.
 */
public final class AdPool extends InterstitialAdManager<AdSlot> {
    public final String logTag;
    /**
     * Each constructor sets this to 0 (native) or 1 (app open), and the switches test only for 0
     * against the default branch.
     */
    public int kind;
    public final int loadStrategy;
    public final String poolName;

    /**
     * Arrays.copyOf gives the superclass a new array holding the same unit objects, so replacing
     * entries in the caller's array later does not change the pool.
     */
    public AdPool(NativeAdUnit[] nativeAdUnitArr, String str, int i, boolean z, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(nativeAdUnitArr, nativeAdUnitArr.length), z, coroutineScope);
        this.kind = 0;
        Args.checkValue(i, "adLoadStrategy");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.poolName = str;
        this.loadStrategy = i;
        this.logTag = "ads_NativeAdPool";
    }

    public AdPool(NativeAdUnit[] nativeAdUnitArr, String str, boolean z) {
        // Convenience form that fixes the load strategy to 2 and builds a scope from the main
        // dispatcher combined with a_2.c() through n_2.a.
        this(nativeAdUnitArr, str, 2, z, n_2.a(Dispatchers.getMain().plus(a_2.c())));
    }

    /**
     * The app-open pool takes no name argument and always uses the fixed pool name.
     */
    public AdPool(AdResult[] adResultArr, int i, boolean z, CoroutineScope coroutineScope) {
        super(Arrays.copyOf(adResultArr, adResultArr.length), z, coroutineScope);
        this.kind = 1;
        Args.checkValue(i, "adLoadStrategy");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.poolName = "app_open_manager";
        this.loadStrategy = i;
        this.logTag = "ads_AppOpenAdPool";
    }

    public AdPool(AdResult[] adResultArr, boolean z) {
        this(adResultArr, 2, z, n_2.a(Dispatchers.getMain().plus(a_2.c())));
    }

    /**
     * The switch on kind is entered once per call, and each branch returns on its own, so the
     * native and app-open paths never mix.
     */
    @Override
    public final void loadAds(Context context, long j, int i, d_2 adCallback) {
        AdLoadState adLoadState = AdLoadState.Ready;
        AdLoadState adLoadState2 = AdLoadState.Loading;
        CoroutineScope coroutineScope = this.scope;
        String str3 = this.logTag;
        AdSlot[] adSlotArr = this.slots;
        String str4 = this.poolName;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                Context applicationContext = context.getApplicationContext();
                // The native guard needs all three conditions: status not Loading, status not
                // Ready, and the pool enabled. For example, a disabled pool whose status is Idle
                // still only logs and returns.
                boolean z2 = getStatus() == adLoadState2;
                boolean z3 = this.enabled;
                if (!z2 && getStatus() != adLoadState && z3) {
                    Log.i(str3, d_2.H("loadAds: ").append(str4).toString());
                    // Strategies.indexOf converts loadStrategy to a position in STRATEGY_INDICES,
                    // where position 0 maps to case 1 (parallel) and position 1 maps to case 2
                    // (alternative). Any other mapped value reaches default, so nothing starts
                    // loading even though "loadAds" was already logged.
                    switch (StrategyIndices.STRATEGY_INDICES[Strategies.indexOf(this.loadStrategy)]) {
                        case 1:
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                            Log.i(str3, "loadAd parallel strategy");
                            // Every slot gets its own NativeLoadCoroutine with the same
                            // application context, j and i, so all units load at the same time.
                            for (AdSlot adSlot : adSlotArr) {
                                a_2.P(coroutineScope, null, 0, new NativeLoadCoroutine((NativeAdUnit) adSlot, applicationContext, j, i, null), 3);
                            }
                            break;
                        case 2:
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
                            Log.i(str3, "loadAd alternative strategy");
                            // Only one coroutine is started here, and it receives the pool itself
                            // rather than a single slot.
                            a_2.P(coroutineScope, null, 0, new AlternativeLoadCoroutine(this, applicationContext, j, i, null), 3);
                            break;
                        default:
                            break;
                    }
                } else {
                    Log.i(str3, d_2.H("loadAds: ").append(str4).append(" is already loading or ready: status=").append(getStatus()).append(" or enable = ").append(z3).toString());
                }
                return;
            // Unlike the native branch, the app-open path does not check enabled, so a disabled
            // app-open pool still loads.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                if (getStatus() != adLoadState2 && getStatus() != adLoadState) {
                    Log.i(str3, d_2.H("loadAds: ").append(str4).toString());
                    switch (StrategyIndices.STRATEGY_INDICES[Strategies.indexOf(this.loadStrategy)]) {
                        case 1:
                            Log.i(str3, "loadAdInParallel strategy");
                            for (AdSlot adSlot2 : adSlotArr) {
                                // The caller's callback goes into every per-slot coroutine.
                                a_2.P(coroutineScope, null, 0, new ParallelAdLoadCoroutine(i, j, context, adCallback, (AdResult) adSlot2, null), 3);
                            }
                            break;
                        case 2:
                            Log.i(str3, "loadAdInAlternative strategy");
                            a_2.P(coroutineScope, null, 0, new AlternativeAdLoadCoroutine(this, context, j, i, adCallback, null), 3);
                            break;
                        default:
                            break;
                    }
                } else {
                    Log.i(str3, d_2.H("loadAds: ").append(str4).append(" is already loading or ready: status=").append(getStatus()).toString());
                }
                return;
        }
    }

    /**
     * For a native pool that is disabled, this returns null without scanning the slots or asking
     * for a reload.
     */
    public final AdSlot findReadyAd(Context context, boolean z, d_2 adCallback) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                if (this.enabled) {
                    NativeAdUnit[] nativeAdUnitArr = (NativeAdUnit[]) this.slots;
                    for (AdSlot adSlot : nativeAdUnitArr) {
                        // The scan stops at the first Ready slot, so earlier slots are always
                        // preferred. With states [Loading, Ready, Ready], it returns the slot at
                        // index 1.
                        if (adSlot.state.getValue() == AdLoadState.Ready) {
                            return adSlot;
                        }
                    }
                    if (z) {
                        // Reload for the native pool goes through loadAd with zeros for the
                        // numeric arguments and no callback.
                        loadAd(this, context, 0L, 0, null, 14);
                    }
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                for (AdSlot adSlot2 : (AdResult[]) this.slots) {
                    if (adSlot2.state.getValue() == AdLoadState.Ready) {
                        return adSlot2;
                    }
                }
                if (z) {
                    // Reload for the app-open pool calls loadAds directly with 30000 and 2 and the
                    // caller's callback. That call is itself skipped if the pool is already
                    // Loading.
                    loadAds(context, 30000L, 2, adCallback);
                }
                return null;
        }
    }

    /**
     * Direct alias of findReadyAd with the same arguments and result.
     */
    public final AdSlot obtain(Context context, boolean z, d_2 adCallback) {
        return findReadyAd(context, z, adCallback);
    }
}
