package events;

/**
 * Type that EnumMapper only checks for null.
 */
public interface EventSource {
}
