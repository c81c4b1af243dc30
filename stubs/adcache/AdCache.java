// Stand-in for the Unity SCAR adapter: only the members this app calls.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
   public final Map<String, Object> ads = new HashMap<>();
}
