/*
 * A Runnable that holds a TaskHost and an int kind, both final and fixed when it is built, for
 * whoever queues it.
 */
package jobs;

import app.dispatch2.TaskHost;

/**
 * A job of the given kind for a TaskHost, queued by TaskRunnable kind 0.
 */
public final class JobRunnable implements Runnable {
    public final TaskHost host;
    public final int kind;

    public JobRunnable(TaskHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
