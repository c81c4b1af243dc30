// Stand-in for UMP's consent request parameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * The builder takes no settings here, unlike UMP's.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
