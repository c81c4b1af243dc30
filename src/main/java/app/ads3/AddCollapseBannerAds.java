/*
 * Builds an adaptive AdMob banner as wide as the screen, attaches paid-event and ad listeners,
 * starts loading it, and keeps it in a static field. The screen width is read from display
 * metrics, which are obtained one of two ways depending on API level. The collapsible flag only
 * changes the network extras sent with the request.
 */
package app.ads3;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Each call builds a new banner and stores it in the static banner field, destroying and replacing
 * any earlier one.
 */
public abstract class AddCollapseBannerAds {
    /**
     * Holds the banner from the latest loadBanner call, or null before the first call; this class
     * does not add it to any layout.
     */
    public static AdView banner;

    public static void loadBanner(FragmentActivity activity, boolean collapsible) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the resource metrics object is used as is. Older levels fill a fresh object
        // from the window manager's default display, and if that display is null the object is
        // left unfilled.
        if (Build.VERSION.SDK_INT >= 30) {
            DisplayMetrics resourceMetrics = activity.getResources().getDisplayMetrics();
            Intrinsics.checkNotNull(resourceMetrics);
            displayMetrics = resourceMetrics;
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(displayMetrics);
            }
        }
        // For example, widthPixels 1080 at density 2.75 gives 392.7 dp, which the int cast below
        // truncates to 392.
        float density = displayMetrics.density;
        // Adaptive banner sized to the screen width in dp
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) displayMetrics.widthPixels) / density));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        adView.setAdSize(adSize);
        // Both listeners receive the new view and the number 1; the sibling banner classes pass 2,
        // 3 and 4 in the same place.
        adView.setOnPaidEventListener(new BannerPaidListener(adView, 1));
        adView.setAdListener(new CollapsibleAdListener(adView, null, 1));
        Log.e("@@@XXX", "GameAddCollapseBannerAds start load");
        Bundle bundle = new Bundle();
        if (collapsible) {
            // Requests a collapsible banner anchored at the bottom
            bundle.putString("collapsible", "bottom");
        }
        // The bundle is attached even when collapsible is false; it is then empty and the request
        // asks for an ordinary banner.
        AdRequest build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        adView.loadAd(build);
        // The old banner is destroyed only after the new one has started loading, and the field is
        // overwritten straight away, so it is not left null.
        if (banner != null) {
            banner.destroy();
        }
        banner = adView;
    }
}
