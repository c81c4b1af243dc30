/*
 * Keeps the dialog's root, one star image and an int kind, which the constructor stores as given
 * and nothing here reads.
 */
package ed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import views.FragmentBinding;

/** Views of dialog_save_collection; kind is the layout's number among the dialog bindings (1 here). */
public final class SaveCollectionDialogBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView imgStar1;
    /**
     * Set once in the constructor; any meaning of its value lives in the code that passes it.
     */
    public final int kind;

    public SaveCollectionDialogBinding(LinearLayout rootView, ImageView imgStar1, int kind) {
        this.rootView = rootView;
        this.imgStar1 = imgStar1;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
