package com.unity3d.services.ads.operation.show;

/**
 * Stand-in for a Unity Ads SDK internal (obfuscated): a show operation's state; the static step does nothing here.
 */
public class ShowOperationState {
    public static void c(ShowOperationState target) {
    }
}
