package dispatch;

/**
 * Stand-in for a Firebase transport-runtime internal (obfuscated): the work scheduler.
 */
public interface WorkScheduler {
}
