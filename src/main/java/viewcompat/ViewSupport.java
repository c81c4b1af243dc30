package viewcompat;

import java.util.WeakHashMap;

/** Per-view state kept beside the views. */
public final class ViewSupport {
   public static final WeakHashMap viewMap = new WeakHashMap();

   private ViewSupport() {
   }
}
