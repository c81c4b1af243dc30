package td;

/**
 * Gives one part of the event-transport component graph.
 */
public interface a_2 {
    Object get();
}
