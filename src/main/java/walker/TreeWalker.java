package walker;

import android.view.View;

import org.json.JSONObject;

import viewtree.ViewNodeProcessor;
import viewtree.ViewVisitor;

/** Walks a view tree with a node processor. */
public class TreeWalker implements ViewVisitor {
   public void visitChild(View view, ViewNodeProcessor processor, JSONObject json, boolean flag) {
      processor.traverseViews(view, processor.getViewRect(view), this, false, flag);
   }
}
