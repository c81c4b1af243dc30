package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads SDK: told when initialization completes.
 */
public interface IUnityAdsInitializationListener {
    /**
     * Lacks onInitializationFailed, which the Unity Ads listener also declares.
     */
    void onInitializationComplete();
}
