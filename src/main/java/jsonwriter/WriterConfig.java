/*
 * Mutable settings: two encoder maps that start empty, a fallback encoder and a flag.
 */
package jsonwriter;

import java.util.HashMap;
import java.util.Map;

/** How objects are written as JSON. */
public final class WriterConfig {
   public final Map typeEncoders = new HashMap();
   public final Map valueEncoders = new HashMap();
   public Object fallbackEncoder;
   public boolean flag;
}
