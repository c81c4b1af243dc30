/*
 * Clears the StateHolder's previous state off the main thread and returns null, which
 * deliverResult then receives.
 */
package tasks;

import state.StateHolder;

public final class FlushTask extends BaseTask {
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        this.session.setPreviousState(null);
        return null;
    }

    public FlushTask(StateHolder session) {
        super(session);
    }
}
