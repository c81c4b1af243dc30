/*
 * Keeps the feedback screen's root, buttons, text field and send icon together as fixed
 * references, passed in by whoever built the views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

import views.FragmentBinding;

/** Views of fragment_feedback. */
public final class FragmentFeedbackBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final ImageView btnBack;
    public final FrameLayout btnSend;
    public final TextInputEditText edtFeedback;
    public final ImageView imgBtnSend;

    /**
     * Only assigns the fields, in argument order, without checking for null.
     */
    public FragmentFeedbackBinding(RelativeLayout rootView, ImageView btnBack, FrameLayout btnSend,
                                   TextInputEditText edtFeedback, ImageView imgBtnSend) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.edtFeedback = edtFeedback;
        this.imgBtnSend = imgBtnSend;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
