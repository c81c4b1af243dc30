// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
