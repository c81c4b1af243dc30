// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// it stores one placement's signal and releases one count of the latch.
package signals;

import com.google.android.gms.ads.query.QueryInfo;

import common.CompletionLatch;
import results.ResultHolder;

public final class QueryResultSink {
    public final CompletionLatch latch;
    public final SignalsStorage storage;
    public final ResultHolder result;

    public QueryResultSink(CompletionLatch latch, SignalsStorage storage, ResultHolder result) {
        this.latch = latch;
        this.storage = storage;
        this.result = result;
    }

    public void storeSignal(String placementId, String query, QueryInfo queryInfo) {
        storage.put(placementId, queryInfo);
        synchronized (latch) {
            if (--latch.count <= 0 && latch.onComplete != null) {
                latch.onComplete.run();
            }
        }
    }
}
