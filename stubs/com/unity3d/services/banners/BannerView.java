package com.unity3d.services.banners;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated): a banner view; the static step does nothing
 * here.
 */
public class BannerView {
    public static void a(BannerView target) {
    }
}
