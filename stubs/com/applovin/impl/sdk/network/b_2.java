package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Stand-in for an AppLovin SDK internal (obfuscated): the postback service; sending does nothing
 * here.
 */
public class b_2 {
    public static void e(b_2 service, d_2 request, AppLovinPostbackListener listener) {
    }
}
