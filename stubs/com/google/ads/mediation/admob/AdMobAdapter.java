// Stand-in for the AdMob mediation adapter (com.google.ads.mediation.admob), which can't be reached
// here: its class is only the key of the network extras of a request.
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
