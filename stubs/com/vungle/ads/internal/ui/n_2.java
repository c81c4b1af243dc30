package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

/**
 * Stand-in for a Vungle SDK internal (obfuscated); the static steps do nothing here.
 */
public class n_2 {
    public static void d(n_2 client, WebView webView, String script) {
    }

    public static void b(n_2 client, Handler handler, WebView webView) {
    }
}
