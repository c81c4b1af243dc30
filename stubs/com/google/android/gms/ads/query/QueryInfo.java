// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't be reached here.
// Query generation answers on the main looper with an empty query.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        // Never calls onFailure here, whatever the format or request, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo("")));
    }
}
