/*
 * Holder for one executor reference, typed as Object.
 */
package app.dispatch2;

/**
 * Holds the serial executor that TaskRunnable kind 0 hands a job to.
 */
public final class TaskHost {
    public final Object executor;

    public TaskHost(Object executor) {
        this.executor = executor;
    }
}
