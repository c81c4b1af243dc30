package safety;

/**
 * Stand-in for the Facebook SDK's crash shield: no key is ever marked crashing here, and a caught
 * throwable is dropped.
 */
public class CrashGuard {
    /**
     * The Facebook SDK's shield, when enabled, answers true for a key once handleThrowable has
     * flagged it.
     */
    public static boolean isCrashing(Object key) {
        return false;
    }

    public static void handleThrowable(Object key, Throwable throwable) {
    }
}
