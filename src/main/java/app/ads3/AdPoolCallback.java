/*
 * Log-only callback: four hooks each write one line under the placement name, with the same tag
 * for all.
 */
package app.ads3;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import com.bumptech.glide.d_2;

/** Logs the ad events of one native placement (kind 0..9 tells the placements apart). */
public final class AdPoolCallback extends d_2 {
    public final String placement;
    public final int kind;

    public AdPoolCallback(String placement, int kind) {
        this.placement = placement;
        this.kind = kind;
    }

    @Override
    public void I(String adUnitId) {
        // Every hook ignores adUnitId; the placement string given at construction labels the line.
        Log.i("ads_NativeAdPool", placement + " clicked");
    }

    @Override
    public void J(String adUnitId) {
        Log.i("ads_NativeAdPool", placement + " closed");
    }

    @Override
    public void L(String adUnitId, AdError error) {
        // Load errors are logged at info level, like the other events.
        Log.i("ads_NativeAdPool", placement + " failed to load: " + error);
    }

    @Override
    public void M(String adUnitId) {
        Log.i("ads_NativeAdPool", placement + " impression");
    }
}
