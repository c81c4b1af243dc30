// Stand-in for Vungle's privacy settings (the Vungle SDK can't be reached here): keeps the flags.
package com.vungle.ads;

public class VunglePrivacySettings {
    public static Boolean gdprStatus;
    public static String gdprMessageVersion;
    public static Boolean ccpaStatus;

    public static void setGDPRStatus(boolean optedIn, String messageVersion) {
        gdprStatus = optedIn;
        gdprMessageVersion = messageVersion;
    }

    public static void setCCPAStatus(boolean optedIn) {
        ccpaStatus = optedIn;
    }

}
