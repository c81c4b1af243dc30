/*
 * Passes a visited view to the collector's fillJson, along with the JSON that buildJson makes for
 * that view and this walker as the visitor.
 */
package walker;

import android.view.View;

import app.tracking.ViewJsonCollector;
import app.tracking.ViewVisitor;

import org.json.JSONObject;

/** Walks a view tree with a collector. */
public class ViewTreeWalker implements ViewVisitor {
   public void visit(View view, ViewJsonCollector collector, JSONObject json, boolean flag) {
      collector.fillJson(view, collector.buildJson(view), this, false, flag);
   }
}
