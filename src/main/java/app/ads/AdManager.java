package app.ads;

import android.app.Dialog;

import runtime.StateFlows;

import com.facebook.appevents.n_2;

import async.MainDispatchers;
import async.Deferred2;

import flow.StateFlow2;

import ads.interstitial.InterstitialAdPool;

import launch.CoroutineLauncher;

import scopes.ContextScope;

/**
 * Process-wide ad state shared by the callbacks and coroutines in this package. scope runs on the
 * main dispatcher.
 */
public abstract class AdManager {

    public static final ContextScope scope = n_2.a(MainDispatchers.Main.plus(CoroutineLauncher.getDefaultContext()));
    public static Dialog loadingDialog;
    public static InterstitialAdPool adHolder;
    public static long timeoutMillisValue = 23000;

    public static Deferred2 firstAd;
    public static Deferred2 secondAd;
    public static Class timeoutMillis;
    public static final long shortDelayMillis = 1200;
    public static long longDelayMillis = 15000;
    /**
     * Starts true, so readers see a failed state until something clears it.
     */
    public static boolean adFailed = true;
    public static final StateFlow2 stateFlow = StateFlows.of(AdState.INIT);

}
