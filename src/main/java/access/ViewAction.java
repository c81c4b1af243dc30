/*
 * One-method contract, handleView, that acts on a given view and returns a boolean.
 */
package access;

import android.view.View;

/** An accessibility action on a view. */
public interface ViewAction {
   boolean handleView(View view);
}
