/*
 * A single method whose result is untyped, so callers must cast it.
 */
package pool;

/** Makes a new pooled digest holder. */
public interface ObjectFactory {
   Object createSha256Digest();
}
