/*
 * Holds the map it was given by reference; the constructor does not copy it.
 */
package host;

import java.util.Map;

/** Wraps a map. */
public final class MapNode {
   public final Map map;

   public MapNode(Map map) {
      this.map = map;
   }
}
