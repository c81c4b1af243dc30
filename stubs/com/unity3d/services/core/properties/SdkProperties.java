package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated static step): reporting an initialization
 * failure does nothing here.
 */
public class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
    }
}
