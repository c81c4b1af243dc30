// Stand-in for Mintegral's SDK factory (the Mintegral SDK can't be reached here): keeps the
// consent status.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }

    public static class MBridgeSDK {
        public int consentStatus = -1;

        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }

    }
}
