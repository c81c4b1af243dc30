package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated): hands the listener a token (none here).
 */
public final class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
