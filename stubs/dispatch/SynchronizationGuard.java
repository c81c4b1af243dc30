package dispatch;

/**
 * Stand-in for a Firebase transport-runtime internal (obfuscated): the synchronization guard.
 */
public interface SynchronizationGuard {
}
