// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// the base of a signals collector.
package collectors;

import android.content.Context;

import common.CompletionLatch;
import formats.AdType;
import results.ResultHolder;

public abstract class SignalCollector {
    public abstract void requestSignal(Context context, String placementId, AdType adType, CompletionLatch latch, ResultHolder result);

    public abstract void requestSignalWithoutPlacement(Context context, AdType adType, CompletionLatch latch, ResultHolder result);
}
