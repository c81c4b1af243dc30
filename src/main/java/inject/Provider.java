/*
 * A single-method source of an untyped object, returned by each get() call.
 */
package inject;

/**
 * Gives an instance on each call.
 */
public interface Provider {
    Object get();
}
