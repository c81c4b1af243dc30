/*
 * Implementations decide how get() makes and keeps its single instance.
 */
package lazy;

/**
 * Gives one instance, made on the first call.
 */
public interface Lazy {
    Object get();
}
