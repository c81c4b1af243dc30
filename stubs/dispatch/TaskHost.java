package dispatch;

import java.util.concurrent.Executor;

import logging.TaskLogger;
import store.TaskStore;

/**
 * Stand-in for a Firebase transport-runtime internal (obfuscated): the work initializer, holding
 * its executor, store, scheduler and guard.
 */
public final class TaskHost {
    public final Executor executor;
    public final TaskStore store;
    public final TaskConfig scheduler;
    public final TaskLogger guard;

    public TaskHost(Executor executor, TaskStore store, TaskConfig scheduler, TaskLogger guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
