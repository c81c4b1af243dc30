/*
 * Bridges the ads SDK's query-info result into a QueryResultSink. Success hands the placement id,
 * the query string and the QueryInfo to storeSignal. Failure records the message on the sink's
 * ResultHolder and counts down the sink's CompletionLatch, running its completion callback once
 * the count drops to zero or below.
 */
package ads.signal;

import signals.QueryResultSink;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import common.CompletionLatch;

import results.ResultHolder;

public final class SignalCallback extends QueryInfoGenerationCallback {

    public final QueryResultSink sink;

    public final String placementId;
    public final int kind;

    public SignalCallback(String str, QueryResultSink queryResultSink, int i) {
        this.kind = i;
        this.placementId = str;
        this.sink = queryResultSink;
    }

    @Override
    public final void onSuccess(QueryInfo queryinfo) {
            this.sink.storeSignal(placementId, queryinfo.getQuery(), queryinfo);
    }

    @Override
    public final void onFailure(String s) {
        ((ResultHolder) this.sink.result).errorMessage = s;
        // Release one waiter; the last one runs the completion callback.
        CompletionLatch latch = (CompletionLatch) this.sink.latch;
        synchronized (latch) {
            // The decrement and the check happen while holding the latch's lock, so concurrent
            // callbacks each see a distinct count; with a count of 1, this failure drops it to 0
            // and runs onComplete.
            if (--latch.count <= 0) {
                Runnable onComplete = (Runnable) latch.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }
}
