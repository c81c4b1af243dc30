// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzbgr;

public interface MediationNativeListener {
    void onAdClicked(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    /**
     * Takes a LoadAdError in this stub, where Google Mobile Ads' interface takes an AdError.
     */
    void onAdFailedToLoad(MediationNativeAdapter adapter, LoadAdError error);

    void onAdImpression(MediationNativeAdapter adapter);

    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void onAdOpened(MediationNativeAdapter adapter);

    void zzd(MediationNativeAdapter adapter, zzbgr ad);

    void zze(MediationNativeAdapter adapter, zzbgr ad, String name);
}
