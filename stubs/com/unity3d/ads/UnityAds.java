package com.unity3d.ads;

/**
 * Stand-in for the Unity Ads SDK: its load and initialization error kinds.
 */
public class UnityAds {
    /**
     * Both enums have no constants here, unlike those of Unity Ads.
     */
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }
}
