package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads SDK: receives a bidding token.
 */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
