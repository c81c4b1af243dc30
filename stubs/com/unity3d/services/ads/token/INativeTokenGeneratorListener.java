package com.unity3d.services.ads.token;

/**
 * Stand-in for the Unity Ads SDK: told when a bidding token is ready.
 */
public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
