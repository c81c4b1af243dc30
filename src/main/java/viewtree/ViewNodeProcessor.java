package viewtree;

import android.view.View;

import org.json.JSONObject;

/** Turns views into JSON. */
public interface ViewNodeProcessor {
   JSONObject getViewRect(View view);

   void traverseViews(View view, JSONObject json, ViewVisitor visitor, boolean byZOrder, boolean flag);
}
