// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
