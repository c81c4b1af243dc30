/*
 * Wraps another d_2 callback and forwards every override to delegate when it is non-null, while
 * also updating the shared static state in AdManager. J and K dismiss AdManager.loadingDialog, and
 * J also hands a new DelayedShowAdCoroutine to a_2.P together with AdManager.scope. K and L set
 * AdManager.adFailed, and only K moves AdManager.stateFlow to FAIL. P schedules a ContextTask one
 * second later and cancels the firstAd and secondAd jobs before forwarding.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import kotlinx.coroutines.Job;

import s6.a_2;

import tasks.ContextTask;

public final class AdCallbackWrapper extends d_2 {

    /**
     * May be null. Each override checks it before forwarding, so a wrapper with no delegate still
     * applies its own side effects.
     */
    public final d_2 delegate;
    /**
     * Used only by the ContextTask that P posts.
     */
    public final Context context;

    public AdCallbackWrapper(Context context, d_2 callback) {
        this.delegate = callback;
        this.context = context;
    }

    @Override
    public void I(String adUnitId) {
        // Kotlin null check: a null adUnitId throws before anything is forwarded, and the other
        // overrides check their arguments the same way.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.I(adUnitId);
        }
    }

    @Override
    public void J(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");

        try {
            Log.e("@@@XXX", "adShown loadingDialog = " + AdManager.loadingDialog);
            Dialog dialog = AdManager.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        a_2.P(AdManager.scope, null, 0, new DelayedShowAdCoroutine(0, null), 3);

        d_2 callback = this.delegate;
        if (callback != null) {
            callback.J(adUnitId);
        }
    }

    @Override
    public void K(String adUnitId, AdError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");

        // This is set before forwarding, so the delegate already sees adFailed as true. The state
        // flow changes to FAIL only after the delegate returns.
        AdManager.adFailed = true;
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.K(adUnitId, error);
        }

        AdManager.stateFlow.setValue(AdState.FAIL);

        try {
            Dialog dialog = AdManager.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void L(String adUnitId, AdError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");

        // Unlike K, this leaves stateFlow and loadingDialog untouched.
        AdManager.adFailed = true;
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.L(adUnitId, error);
        }
    }

    @Override
    public void M(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.M(adUnitId);
        }
    }

    @Override
    public void O(AdValue value, ResponseInfo info) {
        // Only value is checked; info may be null and is forwarded as is.
        Intrinsics.checkNotNullParameter(value, "value");
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.O(value, info);
        }
    }

    @Override
    public void P(String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // The task is posted on the main looper with a 1000 ms delay, so it runs after this method
        // and the delegate call have returned.
        new Handler(Looper.getMainLooper()).postDelayed(new ContextTask(this.context, 2), 1000);

        // Both jobs are cancelled with no cause, and a null job is skipped.
        Job job = AdManager.firstAd;
        if (job != null) {
            job.cancel(null);
        }

        job = AdManager.secondAd;
        if (job != null) {
            job.cancel(null);
        }
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.P(adUnitId);
        }
    }

    @Override
    public void m0() {
        d_2 callback = this.delegate;
        if (callback != null) {
            callback.m0();
        }
    }
}
