/*
 * Creates an adaptive anchored banner sized to the activity's width and starts loading it. It
 * wires the banner's paid-event and ad listeners and keeps the newest AdView in the static banner
 * field.
 */
package app.ads3;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.FragmentActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class CollapsibleBannerAds {
    public static AdView banner;

    public static void loadBanner(final FragmentActivity activity, boolean isCollapsible) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("YOUR_AD_UNIT_ID_9");
        final AdView adView2 = adView;
        DisplayMetrics adSize = new DisplayMetrics();
        // From API 30 the metrics come from the activity's resources; older releases fill the
        // empty DisplayMetrics from the default display.
        if (Build.VERSION.SDK_INT >= 30) {
            adSize = activity.getResources().getDisplayMetrics();
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(adSize);
            }
        }
        // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives
        // 392.7, which is truncated to 392 for the adaptive size request.
        float f = (float) adSize.widthPixels;
        float f2 = adSize.density;
        adView2.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (f / f2)));
        adView2.setOnPaidEventListener(new BannerPaidListener(adView2, 0));
        // With type 0 and a null holder, the listener only logs on load, and a click clears
        // banner.
        adView2.setAdListener(new CollapsibleAdListener(adView2, null, 0));
        Log.e("@@@XXX", "CollectionCollapseBannerAds start load");
        Bundle adExtras = new Bundle();
        // Only when isCollapsible is set does the request carry collapsible=bottom; otherwise the
        // extras bundle is sent empty.
        if (isCollapsible) {
            adExtras.putString("collapsible", "bottom");
        }
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, adExtras).build();
        adView2.loadAd(adRequest);
        // Destroys and replaces any earlier banner. A click on this banner sets it back to null.
        if (banner != null) {
            banner.destroy();
        }
        banner = adView2;
    }
}
