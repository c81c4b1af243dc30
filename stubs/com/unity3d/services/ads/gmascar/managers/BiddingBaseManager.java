package com.unity3d.services.ads.gmascar.managers;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated): the SCAR bidding manager; the static step does nothing here.
 */
public class BiddingBaseManager {
    public static void a(BiddingBaseManager target) {
    }
}
