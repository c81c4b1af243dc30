package ed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.FragmentBinding;

/** Views of dialog_wrong: its one button. */
public final class WrongAnswerDialogBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final TextView btnYes;

    public WrongAnswerDialogBinding(LinearLayout rootView, TextView btnYes) {
        this.rootView = rootView;
        this.btnYes = btnYes;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
