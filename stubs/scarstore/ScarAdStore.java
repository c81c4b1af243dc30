// Stand-in for the Unity SCAR adapter: only the members this app calls.
package scarstore;

import java.util.HashMap;
import java.util.Map;

public class ScarAdStore {
   public final Map<String, Object> ads = new HashMap<>();
}
