/*
 * Holds a single int, set once in the constructor and never changed.
 */
package buffers;

/** A holder sized when it is made; the view model keeps one and reads nothing from it. */
public final class Buffer {
   public final int capacity;

   public Buffer(int capacity) {
      this.capacity = capacity;
   }
}
