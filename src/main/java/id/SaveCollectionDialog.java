/*
 * Shows the dialog_save_collection layout as a cancelable dialog with no controls wired, so
 * closing it takes a user cancel or a dismiss call from elsewhere.
 */
package id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ed.SaveCollectionDialogBinding;

import emoji.merge.diy.mixer.R;

import views.FragmentBinding;

public final class SaveCollectionDialog extends BaseBindingDialog<SaveCollectionDialogBinding> {
    @Override
    public final FragmentBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_save_collection, null, false);
        // Only img_star_1 is required; if it is absent, the exception names that id.
        int i = R.id.img_star_1;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.X(R.id.img_star_1, view);
        if (imageView != null) {
            return new SaveCollectionDialogBinding((LinearLayout) view, imageView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Nothing is wired, so the one required view gets no listener.
     */
    @Override
    public final void setupViews() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Cancelable, so the user can close it without any button.
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        window.setGravity(17);
        return onCreateDialog;
    }

    /**
     * Adds nothing to the base dismissal.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }
}
