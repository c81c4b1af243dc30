package com.unity3d.services.banners.view;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated): a SCAR banner container; the static step
 * does nothing here.
 */
public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
