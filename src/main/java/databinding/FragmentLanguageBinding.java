/*
 * Builds the language screen's binding either from views the caller already has or, through
 * inflate, from the fragment_language layout. Both paths end in the same constructor, which only
 * stores references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.merge.diy.mixer.R;

import views.FragmentBinding;

/** Views of fragment_language. */
public final class FragmentLanguageBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView btnDone;
    public final RecyclerView rvLanguage;

    public FragmentLanguageBinding(LinearLayout rootView, ImageView btnBack, TextView btnDone, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.rvLanguage = rvLanguage;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent, so the caller decides where the root goes.
        View view = inflater.inflate(R.layout.fragment_language, null, false);
        // The cast requires a LinearLayout root. Any id that is not found yields a null field.
        return new FragmentLanguageBinding((LinearLayout) view, view.findViewById(R.id.btnBack),
                view.findViewById(R.id.btnDone), view.findViewById(R.id.rvLanguage));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
