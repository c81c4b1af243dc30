/*
 * Bound to one shown interstitial, it forwards each paid event to the callback twice: first the
 * value alone, then the value with the ad's response info.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Hands a shown interstitial's paid event, with its response info, to the pool's callback. */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final InterstitialCallbackWrapper callback;
    public final InterstitialAd interstitialAd;
    public final AdUnit adUnit;

    public AdPaidEventListener(InterstitialCallbackWrapper callback, InterstitialAd interstitialAd, AdUnit adUnit) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.adUnit = adUnit;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        callback.N(value);
        // The response info is read from the ad when the event fires, not captured when the
        // listener was built.
        callback.O(value, interstitialAd.getResponseInfo());
    }
}
