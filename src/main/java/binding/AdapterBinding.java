/*
 * Keeps a final reference to one CallbackAdapter, set once at construction.
 */
package binding;

import emoji.db.CallbackAdapter;

/** Holds the adapter it was made for. */
public final class AdapterBinding {
   public final CallbackAdapter adapter;

   public AdapterBinding(CallbackAdapter adapter) {
      this.adapter = adapter;
   }
}
