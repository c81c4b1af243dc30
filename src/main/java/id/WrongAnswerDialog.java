/*
 * Shows the dialog_wrong layout as a dialog that cannot be cancelled, with a click listener set on
 * its btn_yes button in setupViews.
 */
package id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import ed.WrongAnswerDialogBinding;

import emoji.merge.diy.mixer.R;

import views.FragmentBinding;

public final class WrongAnswerDialog extends BaseBindingDialog<WrongAnswerDialogBinding> {
    public WrongAnswerHandler handler;

    @Override
    public final FragmentBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_wrong, null, false);
        // btn_yes is the only required view, and the exception names it if the layout lacks it.
        int i = R.id.btn_yes;
        TextView textView = (TextView) com.bumptech.glide.c_2.X(R.id.btn_yes, view);
        if (textView != null) {
            return new WrongAnswerDialogBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // Because cancelling is off, this listener is the only handler the dialog itself sets up
        // for the user to act on.
        getBinding().btnYes.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 6));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Unlike the other dialogs in this package, this one ignores cancel requests such as the
        // back key.
        setCancelable(false);
        Window window = onCreateDialog.getWindow();
        window.setGravity(17);
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
