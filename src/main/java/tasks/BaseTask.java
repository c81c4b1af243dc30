/*
 * Base class for background tasks tied to a StateHolder: when a task finishes, onPostExecute casts
 * its result to String, and deliverResult clears the optional ComponentFactory listener's current
 * field and calls its executeNext.
 */
package tasks;

import android.os.AsyncTask;

import app.ui.menu.ComponentFactory;
import state.StateHolder;

public abstract class BaseTask extends AsyncTask {
    public ComponentFactory listener;
    public final StateHolder session;

    public BaseTask(StateHolder session) {
        this.session = session;
    }

    public void deliverResult(String result) {
        ComponentFactory listener = this.listener;
        if (listener != null) {
            listener.current = null;
            listener.executeNext();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
