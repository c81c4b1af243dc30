// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
}
