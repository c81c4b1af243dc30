package com.unity3d.services.core.webview.bridge;

/**
 * Stand-in for the Unity Ads SDK: answers a web-bridge call.
 */
public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
