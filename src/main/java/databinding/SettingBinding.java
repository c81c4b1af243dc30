/*
 * Holds the settings screen's views as fixed references supplied by the caller. Nothing is
 * inflated or looked up, and getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import views.FragmentBinding;

/** Views of fragment_setting. */
public final class SettingBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final LinearLayout btnFeedback;
    public final LinearLayout btnPolicy;
    public final LinearLayout btnShare;
    public final LinearLayout rateApp;
    /**
     * The switch's checked state comes from the layout; this binding never reads or writes it.
     */
    public final SwitchCompat switchMusic;

    public SettingBinding(LinearLayout rootView, ImageView btnBack, LinearLayout btnFeedback, LinearLayout btnPolicy,
                          LinearLayout btnShare, LinearLayout rateApp, SwitchCompat switchMusic) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFeedback = btnFeedback;
        this.btnPolicy = btnPolicy;
        this.btnShare = btnShare;
        this.rateApp = rateApp;
        this.switchMusic = switchMusic;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
