/*
 * Listens to one native ad unit's SDK events, logs each one with the unit's placement, and
 * forwards it, together with the unit's adUnitId, to the unit's sdkHelper when that helper is set.
 * When a load fails, it resumes the continuation it was given, so a suspended load can continue.
 * On an impression it marks the unit Shown, and on a click it calls AdManager.pause() before the
 * timeout handling below.
 */
package ads;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.bumptech.glide.d_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

import app.ads.AdManager;

import s6.a_2;

import adcore.AdLoadState;


public final class PoolAdListener extends AdListener {
    public final Context context;
    public final NativeAdUnit pool;
    /**
     * This is the continuation of the suspended load that created the listener; only
     * onAdFailedToLoad resumes it here.
     */
    public final Continuation continuation;

    public PoolAdListener(NativeAdUnit nativeAdUnit, Context context, CancellableContinuation adContinuationImpl) {
        this.pool = nativeAdUnit;
        this.context = context;
        this.continuation = adContinuationImpl;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        NativeAdUnit nativeAdUnit = this.pool;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.placement + " onAdClicked");
        // The pause call runs on every click, whether or not the pool is enabled.
        w3.AdManager.pause();
        // The timeout coroutine starts only when the pool is enabled, and it runs in the shared
        // AdManager scope.
        if (nativeAdUnit.enabled) {
            a_2.P(AdManager.scope, null, 0, new AdTimeoutCoroutine(nativeAdUnit, this.context, null), 3);
        }
        d_2 adCallback = nativeAdUnit.sdkHelper;
        if (adCallback != null) {
            adCallback.I(nativeAdUnit.adUnitId);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        NativeAdUnit nativeAdUnit = this.pool;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.placement + " onAdClosed");
        d_2 adCallback = nativeAdUnit.sdkHelper;
        if (adCallback != null) {
            adCallback.J(nativeAdUnit.adUnitId);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        NativeAdUnit nativeAdUnit = this.pool;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.placement + " onAdFailedToLoad");
        d_2 adCallback = nativeAdUnit.sdkHelper;
        if (adCallback != null) {
            adCallback.L(nativeAdUnit.adUnitId, loadAdError);
        }
        // Resuming with null lets the suspended loader continue after a failure instead of waiting
        // forever for a load that will not arrive.
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdUnit nativeAdUnit = this.pool;
        Log.i(nativeAdUnit.logTag, nativeAdUnit.placement + " onAdImpression");
        d_2 adCallback = nativeAdUnit.sdkHelper;
        if (adCallback != null) {
            adCallback.M(nativeAdUnit.adUnitId);
        }
        AdLoadState shown = AdLoadState.Shown;
        // The unit's state moves to Shown after the callback, so the helper sees the impression
        // before the state changes.
        nativeAdUnit.mutableState.setValue(shown);
    }
}
