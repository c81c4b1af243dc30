/*
 * Single-method callback that receives an Activity.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAttached(Activity activity);
}
