/*
 * Builds the pause screen from dialog_pause_game and wires its continue button. When the
 * native-pause preference is on, it also changes the ad group's visibility and starts a
 * PauseAdsJob in this dialog's lifecycle scope. The dialog is cancelable, and every dismissal,
 * whether by button or by cancel, reaches onDismiss, which runs the callback given at construction
 * if there is one.
 */
package id;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import settings.AppPreferences;

import databinding.AdNativeContainerBinding;
import ed.PauseDialogBinding;

import emoji.merge.diy.mixer.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import views.FragmentBinding;

import s6.a_2;

import ads.NativeAdUnit;

public final class PauseDialog extends BaseBindingDialog<PauseDialogBinding> {
    public NativeAdUnit pauseState;
    public final Function0<Unit> onDismissCallback;

    /**
     * A dialog made with this constructor has a null callback, so its dismissal notifies no one.
     */
    public PauseDialog() {
        this(null);
    }

    public PauseDialog(Function0<Unit> dismissCallback) {
        this.onDismissCallback = dismissCallback;
    }

    @Override
    public final FragmentBinding createBinding() {
        // Required children are checked in order, and i is set to each id just before its check,
        // so the exception names the first one that came back null; a layout without tv_time, for
        // example, leaves i at R.id.tv_time.
        View view = getLayoutInflater().inflate(R.layout.dialog_pause_game, null, false);
        int i = R.id.adNativeContainer;
        View findChildViewById = com.bumptech.glide.c_2.X(R.id.adNativeContainer, view);
        if (findChildViewById != null) {
            AdNativeContainerBinding bind = AdNativeContainerBinding.bind(findChildViewById);
            i = R.id.adsGroup;
            RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.X(R.id.adsGroup, view);
            if (relativeLayout != null) {
                i = R.id.btn_continue;
                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.X(R.id.btn_continue, view);
                if (frameLayout != null) {
                    i = R.id.tv_next;
                    // tv_next and tv_time must exist but are not kept in the binding.
                    if (((TextView) com.bumptech.glide.c_2.X(R.id.tv_next, view)) != null) {
                        i = R.id.tv_time;
                        if (((TextView) com.bumptech.glide.c_2.X(R.id.tv_time, view)) != null) {
                            return new PauseDialogBinding((LinearLayout) view, bind, relativeLayout, frameLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // When the preference is off, the ad group keeps the layout's visibility and no ad job
        // starts.
        if (AppPreferences.isNativeGamePause()) {
            ((PauseDialogBinding) getBinding()).adsGroup.setVisibility(0);
            // The job runs in this dialog's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            a_2.P(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new PauseAdsJob(this, null), 3);
        }
        ((PauseDialogBinding) getBinding()).btnContinue.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 5));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = onCreateDialog.getWindow();
        window.setGravity(17);
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Function0<Unit> continueCallback = this.onDismissCallback;
        // Runs after the base dismissal on every dismiss path, and only if a callback was
        // supplied.
        if (continueCallback != null) {
            continueCallback.invoke();
        }
    }
}
