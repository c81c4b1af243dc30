// Stand-in for the AdMob mediation adapter (com.google.ads.mediation), which can't be reached here:
// its mapper from an old unified native ad to the mediation native-ad mapper.
package com.google.ads.mediation;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper {
    public final UnifiedNativeAd ad;

    public a_2(UnifiedNativeAd ad) {
        this.ad = ad;
    }
}
