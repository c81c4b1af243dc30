package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK: told about a postback's outcome.
 */
public interface AppLovinPostbackListener {
}
