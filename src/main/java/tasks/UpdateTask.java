/*
 * Sends a JSON payload to registered sessions whose id is among the task's tags, in one of two
 * modes. doInBackground builds the string to send, onPostExecute passes it to deliverResult on the
 * main thread, and dispatchViewUpdates calls setNativeViewHierarchy through JsBridge for each
 * matching session before the base class advances the listener. Mode 0 always sends; any other
 * mode sends only when the payload differs from the StateHolder's previous state, which it then
 * updates.
 */
package tasks;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import bridge.JsBridge;
import json.JsonUtils;
import registry.SessionRegistry;
import sessions.SessionEntry;
import state.StateHolder;
import views.ViewState;

public final class UpdateTask extends EventTask {
    public final int mode;

    public UpdateTask(StateHolder stateHolder, HashSet tags, JSONObject payload, long timestamp, int mode) {
        super(stateHolder, tags, payload, timestamp);
        this.mode = mode;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        // Both branches do the same thing; the mode only matters inside buildPayload.
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }

    @Override
    public final void deliverResult(String result) {
        switch (this.mode) {
            case 0:
                dispatchViewUpdates(result);
                super.deliverResult(result);
                return;
            default:
                // In the comparing mode a null result means the payload was unchanged, so no
                // session is updated, but the listener is still advanced.
                if (!TextUtils.isEmpty(result)) {
                    dispatchViewUpdates(result);
                }
                super.deliverResult(result);
                return;
        }
    }

    public final String buildPayload() {
        int mode = this.mode;
        JSONObject data = this.payload;
        switch (mode) {
            case 0:
                // Mode 0 never compares, so an identical payload is sent again every time.
                return data.toString();
            default:
                StateHolder holder = this.session;
                String json = null;
                // Nothing is sent when the state equals the previous one.
                if (!JsonUtils.isSame(data, holder.getPreviousState())) {
                    // The new payload becomes the previous state, so a following task with equal
                    // data returns null.
                    holder.setPreviousState(data);
                    json = data.toString();
                }
                return json;
        }
    }

    public final void dispatchViewUpdates(String hierarchy) {
        JsBridge bridge = JsBridge.instance;
        HashSet tags = this.tags;
        int mode = this.mode;
        long timestamp = this.timestamp;
        switch (mode) {
            case 0:
                SessionRegistry em = SessionRegistry.instance;
                if (em != null) {
                    for (SessionEntry ni : Collections.unmodifiableCollection(em.sessions)) {
                        if (tags.contains(ni.id)) {
                            ViewState viewState = ni.state;
                            // A session is skipped when its lastUpdateTime is later than this
                            // task's timestamp: a timestamp of 100 against a lastUpdateTime of 120
                            // sends nothing, while 120 against 120 sends. Status 3 also blocks a
                            // repeat, so in mode 0 each session is sent to at most once until its
                            // status changes.
                            if (timestamp >= viewState.lastUpdateTime && viewState.status != 3) {
                                viewState.status = 3;
                                bridge.callMethod(viewState.getTarget(), "setNativeViewHierarchy", hierarchy, viewState.identifier);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                SessionRegistry em2 = SessionRegistry.instance;
                if (em2 != null) {
                    for (SessionEntry ni2 : Collections.unmodifiableCollection(em2.sessions)) {
                        if (tags.contains(ni2.id)) {
                            ViewState viewState2 = ni2.state;
                            // Here status does not block sending, and status is set to 2 on every
                            // send.
                            if (timestamp >= viewState2.lastUpdateTime) {
                                viewState2.status = 2;
                                bridge.callMethod(viewState2.getTarget(), "setNativeViewHierarchy", hierarchy, viewState2.identifier);
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
