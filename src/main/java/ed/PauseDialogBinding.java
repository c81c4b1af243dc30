/*
 * Keeps the pause dialog's root, nested ad binding, ad group and continue button as fixed
 * references. The caller builds them all, and getRoot returns the LinearLayout root.
 */
package ed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import databinding.AdNativeContainerBinding;
import views.FragmentBinding;

/** Views of dialog_pause_game: the continue button and the native ad slot. */
public final class PauseDialogBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * The ad slot arrives as a nested binding object, so its views are reached through it rather
     * than through this class.
     */
    public final AdNativeContainerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    public final FrameLayout btnContinue;

    public PauseDialogBinding(LinearLayout rootView, AdNativeContainerBinding adNativeContainer, RelativeLayout adsGroup,
                              FrameLayout btnContinue) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.btnContinue = btnContinue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
