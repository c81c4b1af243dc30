/*
 * A mutable pair of a class and its encoder, both null until set.
 */
package registry;

import encoding.DataEncoder;

/** An encoder registered for a data class. */
public final class EncoderEntry {
   public Class<?> dataClass;
   public DataEncoder encoder;
}
