package continuations;

/**
 * Type that EnumMapper only checks for null.
 */
public interface Callback {
}
