package state;

import org.json.JSONObject;

/**
 * Keeps the last state sent to the views, so an unchanged one is not sent again.
 */
public class StateHolder {
    private JSONObject previousState;

    public JSONObject getPreviousState() {
        return previousState;
    }

    public void setPreviousState(JSONObject state) {
        this.previousState = state;
    }
}
