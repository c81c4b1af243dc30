// Stand-in for Google Mobile Ads' response info.
package com.google.android.gms.ads;

/**
 * Carries no response id or adapter details, unlike the SDK's ResponseInfo.
 */
public class ResponseInfo {
}
