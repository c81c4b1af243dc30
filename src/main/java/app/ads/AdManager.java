/*
 * Static state shared by the ad callbacks: a coroutine scope on the main dispatcher, the loading
 * dialog, the ad pool, two cancellable jobs and the current AdState.
 */
package app.ads;

import android.app.Dialog;

import kotlinx.coroutines.flow.StateFlowKt;

import com.facebook.appevents.n_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import ads.interstitial.InterstitialAdPool;

import s6.a_2;

import kotlinx.coroutines.CoroutineScope;

public abstract class AdManager {

    public static final CoroutineScope scope = n_2.a(Dispatchers.getMain().plus(a_2.c()));
    /**
     * Nullable. AdCallbackWrapper dismisses it only when it is set.
     */
    public static Dialog loadingDialog;
    public static InterstitialAdPool adHolder;
    public static long timeoutMillisValue = 23000;

    public static Job firstAd;
    public static Job secondAd;
    public static Class timeoutMillis;
    public static final long shortDelayMillis = 1200;
    public static long longDelayMillis = 15000;
    public static boolean adFailed = true;
    /**
     * Starts at INIT; AdCallbackWrapper.K sets it to FAIL.
     */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AdState.INIT);

}
