package dispatch;

import java.util.concurrent.Executor;

import store.TaskStore;

/**
 * Stand-in for a Firebase transport-runtime internal (obfuscated): the work initializer, holding
 * its executor, store, scheduler and guard.
 */
public final class TaskHost {
    public final Executor executor;
    public final TaskStore store;
    public final WorkScheduler scheduler;
    public final SynchronizationGuard guard;

    public TaskHost(Executor executor, TaskStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
