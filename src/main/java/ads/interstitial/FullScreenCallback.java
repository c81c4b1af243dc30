/*
 * Every event first updates the slot, where it does so, and only then calls the callback, so a
 * listener that reads the slot already sees the new state.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdLoadState;
import adcore.AdSlot;
import w3.AdResult;

/**
 * Maps a full-screen ad's show events to the pool's callback under the unit's alias (kind 0, an
 * interstitial unit) or the app-open slot's name (kind 1). A shown or failed ad is used up.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialCallbackWrapper callback;
    public final AdSlot slot;
    public final int kind;

    public FullScreenCallback(InterstitialCallbackWrapper callback, AdUnit adUnit) {
        // The two-argument form is kind 0, the interstitial-unit case.
        this(callback, adUnit, 0);
    }

    public FullScreenCallback(InterstitialCallbackWrapper callback, AdSlot slot, int kind) {
        this.callback = callback;
        this.slot = slot;
        this.kind = kind;
    }

    private String name() {
        // Kind decides the cast: kind 0 needs an AdUnit, any other kind an AdResult, and a
        // mismatched slot throws ClassCastException on the first event.
        return kind == 0 ? ((AdUnit) slot).getAlias() : ((AdResult) slot).name;
    }

    @Override
    public void onAdClicked() {
        callback.I(name());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal clears the ad but leaves the state as it was, Shown after
        // onAdShowedFullScreenContent, so the pool doesn't count the used slot as Ready and
        // needsLoad() is true.
        slot.ad = null;
        callback.J(name());
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        slot.ad = null;
        slot.state.setValue(AdLoadState.Failure);
        callback.K(name(), error);
    }

    @Override
    public void onAdImpression() {
        callback.M(name());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        slot.state.setValue(AdLoadState.Shown);
        callback.P(name());
    }
}
