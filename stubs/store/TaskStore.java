package store;

/**
 * Stand-in for a Firebase transport-runtime internal (obfuscated): the event store.
 */
public interface TaskStore {
}
