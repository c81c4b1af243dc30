// Stand-in for AppLovin's privacy settings (the AppLovin SDK can't be reached here): keeps the flag.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
