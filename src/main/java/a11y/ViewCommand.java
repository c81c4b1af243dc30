/*
 * Contract for one action applied to a view, reporting its outcome as a boolean.
 */
package a11y;

import android.view.View;

/** An accessibility action on a view. */
public interface ViewCommand {
   boolean perform(View view);
}
