package com.unity3d.services.ads.token;

/**
 * Stand-in for the Unity Ads SDK: keeps the last bidding token.
 */
public final class InMemoryTokenStorage {
    public static String token;

    public static void a(String value) {
        token = value;
    }
}
