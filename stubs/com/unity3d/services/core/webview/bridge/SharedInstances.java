package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads SDK: the web bridge's shared callback target (no web view here).
 */
public final class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
