package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads SDK: one web-bridge call.
 */
public class Invocation {
}
