// Stand-in for the AdMob mediation adapter (com.google.ads.mediation), which can't be reached here.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationNativeAdapter {
}
