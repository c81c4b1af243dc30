/*
 * Contract for turning a view into JSON: fillJson writes into a given object, and buildJson
 * returns one.
 */
package app.tracking;

import android.view.View;

import org.json.JSONObject;

public interface ViewJsonCollector {
    void fillJson(View view, JSONObject element, ViewVisitor visitor, boolean includeMetadataIfItem, boolean includeLayout);
    
    JSONObject buildJson(View view);
}
