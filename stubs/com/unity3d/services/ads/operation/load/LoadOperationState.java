package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated static step): reporting a load failure does
 * nothing here.
 */
public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
