/*
 * Inflates the policy layout and keeps its root and back button. The constructor can also take
 * views built elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import emoji.merge.diy.mixer.R;

import views.FragmentBinding;

/** Views of fragment_policy. */
public final class FragmentPolicyBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;

    public FragmentPolicyBinding(LinearLayout rootView, ImageView btnBack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    public static FragmentPolicyBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_policy, null, false);
        // This lookup uses the id btn_back; if the layout lacks that id, the field is null.
        return new FragmentPolicyBinding((LinearLayout) view, view.findViewById(R.id.btn_back));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
