package sync;

/**
 * Client whose sync TaskRunnable kind 1 runs; LOCK guards its state.
 */
public final class SyncClient {
    public static final Object LOCK = new Object();

    public void sync(boolean force) {
    }
}
