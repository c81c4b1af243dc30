/*
 * Builds and shows a loading dialog whose whole content is one centered TextView.
 */
package g6;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/** The loading dialog shown while a full-screen ad is about to open. */
public final class DialogUtils {
    private DialogUtils() {}

    /** Builds and shows a plain, non-cancelable dialog with the given text. */
    public static Dialog createLoadingDialog(Activity activity, String text) {
        Dialog dialog = new Dialog(activity);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        // This puts 48 px of padding on every side; setPadding takes pixels, not dp.
        textView.setPadding(48, 48, 48, 48);
        dialog.setContentView(textView);
        // Because the dialog can't be cancelled, a back press doesn't dismiss it, and the caller
        // must keep the returned dialog to close it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
