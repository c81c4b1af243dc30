// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// A request carries nothing; the static switch failLoads lets a test make every ad load fail.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static boolean failLoads;

    public static final class Builder {
        /**
         * Drops extras; the SDK forwards them per adapter.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
