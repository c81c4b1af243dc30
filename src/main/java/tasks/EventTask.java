/*
 * Extends BaseTask with the tag set, JSON payload and timestamp that an event task carries.
 */
package tasks;

import java.util.HashSet;

import org.json.JSONObject;

import state.StateHolder;

public abstract class EventTask extends BaseTask {
    public final HashSet tags;
    public final JSONObject payload;
    public final long timestamp;

    public EventTask(StateHolder eventDispatcher, HashSet tags, JSONObject addedEvent, long timestamp) {
        super(eventDispatcher);
        // Copying the tags means later changes to the caller's set do not affect this task.
        this.tags = new HashSet(tags);
        this.payload = addedEvent;
        this.timestamp = timestamp;
    }
}
