package com.applovin.impl.sdk.network;

/**
 * Stand-in for an AppLovin SDK internal (obfuscated): a postback request.
 */
public class d_2 {
}
