/*
 * A callback that takes a view's insets snapshot and returns the snapshot to apply.
 */
package insets;

import android.view.View;

/** Told when window insets are applied. */
public interface InsetsListener {
   InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
