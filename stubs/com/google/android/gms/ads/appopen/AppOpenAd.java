// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// A load succeeds on the main looper (unless AdRequest.failLoads); show calls shown, impression, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        OnPaidEventListener paid = onPaidEventListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (paid != null) {
                paid.onPaidEvent(new AdValue(0, "USD", 0L));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
