// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// its store of generated query signals, by placement id.
package signals;

import java.util.HashMap;
import java.util.Map;

public final class SignalsStorage {
    public final Map<String, Object> signals = new HashMap<>();

    public void put(String placementId, Object queryInfo) {
        signals.put(placementId, queryInfo);
    }
}
