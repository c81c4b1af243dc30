package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

/**
 * Stand-in for the Unity Ads SDK's web view (obfuscated static step): evaluating script does
 * nothing here.
 */
public class WebView {
    public static void a(WebView webView, String script, ValueCallback<?> callback) {
    }
}
