/*
 * Wraps a delegate callback object of the same base type and forwards each overridden callback to
 * it when it is non-null, adding pool-specific side effects before or after forwarding. The
 * constructor taking an InterstitialAdPool sets mode 0, and the one taking an AdPool sets mode 1.
 * Each method switches on that mode and casts owner back to the matching pool type. Side effects
 * include pausing AdManager, logging pool-named analytics events, stamping the current time into
 * the static field j0_2.s, dismissing the pool's loading dialog, and asking InterstitialAdManager
 * to load another ad.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.j0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AdAnalytics;
import adcore.InterstitialAdManager;
import ads.AdPool;
import w3.AdManager;

public final class InterstitialCallbackWrapper extends com.bumptech.glide.d_2 {
    /**
     * Selects the branch taken in every callback: 0 for the InterstitialAdPool constructor and 1
     * for the AdPool one; it never changes after construction.
     */
    public final int mode;
    public final com.bumptech.glide.d_2 delegate;
    /**
     * Holds either an InterstitialAdPool or an AdPool, and callbacks cast it according to mode, so
     * the two must stay in step.
     */
    public final InterstitialAdManager owner;
    /**
     * In mode 0 it decides whether M requests a reload; in mode 1, where M always reloads, it
     * instead decides whether J and P skip stamping the show time.
     */
    public final boolean reloadOnShow;
    /**
     * Passed to InterstitialAdManager.loadAd when M requests a reload.
     */
    public final Activity activity;
    public InterstitialCallbackWrapper(InterstitialAdPool pool, com.bumptech.glide.d_2 delegate, boolean reloadOnShow, Activity activity) {
        super();
        this.mode = 0;
        this.owner = pool;
        this.delegate = delegate;
        this.reloadOnShow = reloadOnShow;
        this.activity = activity;
    }
    public InterstitialCallbackWrapper(boolean reloadOnShow, com.bumptech.glide.d_2 delegate, AdPool pool, Activity activity) {
        super();
        this.mode = 1;
        this.reloadOnShow = reloadOnShow;
        this.delegate = delegate;
        this.owner = pool;
        this.activity = activity;
    }
    /**
     * Mode 1 reports an event named after the pool plus "_clicked", so a pool named "home" logs
     * "home_clicked"; both modes then forward to the delegate.
     */
    @Override
    public final void I(String adUnitId) {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Mode 0 calls AdManager.pause() before forwarding.
                AdManager.pause();
                if (delegate != null) {
                    delegate.I(adUnitId);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                FirebaseAnalytics analytics = AdAnalytics.analytics;
                AdAnalytics.logEvent(((AdPool) this.owner).poolName + "_clicked");
                if (delegate != null) {
                    delegate.I(adUnitId);
                }
                break;
        }
    }
    /**
     * Before forwarding, the current time is written to the static j0_2.s, which the log describes
     * as the last show time for the safe timer; mode 0 skips this when the pool's
     * disableCrossInterval is set, and mode 1 skips it when reloadOnShow is set.
     */
    @Override
    public final void J(String adUnitId) {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                if (!((InterstitialAdPool) this.owner).disableCrossInterval) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    j0_2.s = System.currentTimeMillis();
                }
                if (delegate != null) {
                    delegate.J(adUnitId);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                if (!this.reloadOnShow) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    j0_2.s = System.currentTimeMillis();
                }
                if (delegate != null) {
                    delegate.J(adUnitId);
                }
                break;
        }
    }
    /**
     * Only mode 0 adds work here: it closes the pool's loading dialog, if one is set, before
     * forwarding.
     */
    @Override
    public final void K(String adUnitId, AdError error) {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                InterstitialAdManager owner = this.owner;
                if (((InterstitialAdPool) owner).loadingDialog != null) {
                    // Errors from dismissing are caught and printed so the delegate below is still
                    // notified.
                    try {
                        // The message reports only whether the pool's loadingDelayMillis is
                        // positive.
                        Log.e("@@@XXX", new StringBuilder().append("adShown adFailToShow loadingDialog = ").append(((InterstitialAdPool) owner).loadingDelayMillis > 0).toString());
                        Dialog dialog = ((InterstitialAdPool) owner).loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                if (delegate != null) {
                    delegate.K(adUnitId, error);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                Intrinsics.checkNotNullParameter(error, "error");
                if (delegate != null) {
                    delegate.K(adUnitId, error);
                }
                break;
        }
    }
    /**
     * Both modes behave the same: both arguments are null-checked, then forwarded.
     */
    @Override
    public final void L(String str, AdError adError) {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                if (delegate != null) {
                    delegate.L(str, adError);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                Intrinsics.checkNotNullParameter(adError, "error");
                if (delegate != null) {
                    delegate.L(str, adError);
                }
                break;
        }
    }
    /**
     * The delegate is notified first, then a new load is requested with the same activity and
     * delegate; mode 0 reloads only when reloadOnShow is true, while mode 1 always reloads and
     * also logs the pool name plus "_impression".
     */
    @Override
    public final void M(String adUnitId) {
        int currentMode = this.mode;
        InterstitialAdManager owner = this.owner;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                if (delegate != null) {
                    delegate.M(adUnitId);
                }
                if (this.reloadOnShow) {
                    InterstitialAdManager.loadAd((InterstitialAdPool) owner, this.activity, 0L, 0, this.delegate, 6);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                FirebaseAnalytics analytics = AdAnalytics.analytics;
                AdPool adPool = (AdPool) owner;
                AdAnalytics.logEvent(adPool.poolName + "_impression");
                if (delegate != null) {
                    delegate.M(adUnitId);
                }
                InterstitialAdManager.loadAd(adPool, this.activity, 0L, 0, this.delegate, 6);
                break;
        }
    }
    /**
     * Only mode 1 forwards the value; mode 0 checks it and drops it.
     */
    @Override
    public final void N(AdValue value) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(value, "value");
                com.bumptech.glide.d_2 delegate = this.delegate;
                if (delegate != null) {
                    delegate.N(value);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return;
        }
    }
    /**
     * The reverse of N: only mode 0 forwards, passing info through without a null check, while
     * mode 1 checks the value and drops it.
     */
    @Override
    public final void O(AdValue value, ResponseInfo info) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "value");
                com.bumptech.glide.d_2 delegate = this.delegate;
                if (delegate != null) {
                    delegate.O(value, info);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                return;
        }
    }
    /**
     * Mode 0 first schedules a runnable built from the pool to run 500 ms later, then applies the
     * same time-stamp rule as J; mode 1 matches J exactly.
     */
    @Override
    public final void P(String adUnitId) {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                // Binding the Handler to the main looper makes the runnable run on the UI thread,
                // whichever thread delivered this callback.
                Handler handler = new Handler(Looper.getMainLooper());
                InterstitialAdPool pool = (InterstitialAdPool) this.owner;
                handler.postDelayed(new androidx.activity.d_2(pool, 12), 500L);
                if (!pool.disableCrossInterval) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    j0_2.s = System.currentTimeMillis();
                }
                if (delegate != null) {
                    delegate.P(adUnitId);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
                if (!this.reloadOnShow) {
                    Log.i("ads_inter_safe_timer", "InterstitialSafeTimer -> set last time show");
                    j0_2.s = System.currentTimeMillis();
                }
                if (delegate != null) {
                    delegate.P(adUnitId);
                }
                break;
        }
    }
    /**
     * Both modes forward unchanged.
     */
    @Override
    public final void m0() {
        int currentMode = this.mode;
        com.bumptech.glide.d_2 delegate = this.delegate;
        switch (currentMode) {
            case 0:
                if (delegate != null) {
                    delegate.m0();
                    return;
                }
                return;
            default:
                if (delegate != null) {
                    delegate.m0();
                    return;
                }
                return;
        }
    }
}
