// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// its store of generated query signals, by placement id.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class g0_2 {
    public final Map<String, Object> signals = new HashMap<>();

    public void put(String placementId, Object queryInfo) {
        signals.put(placementId, queryInfo);
    }
}
