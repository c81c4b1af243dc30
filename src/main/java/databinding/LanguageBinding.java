/*
 * Binds the activity_language screen, including two native ad slots, a progress bar and the
 * content area. inflate reads the layout detached and wraps each ad slot's view in its own nested
 * binding through AdNativeContainerBinding.bind. It resolves the other views by id, then passes
 * everything to the constructor, which only stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.merge.diy.mixer.R;

import views.FragmentBinding;

/** Views of activity_language. */
public final class LanguageBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * Two nested ad bindings, each wrapping a different child view, so each slot is updated
     * through its own binding.
     */
    public final AdNativeContainerBinding adLayout1;
    public final AdNativeContainerBinding adLayout2;
    public final ImageView btnBack;
    public final TextView btnDone;
    public final LinearLayout contentView;
    public final LinearLayout layoutAds;
    /**
     * Only a View, unlike the other layout fields, so callers can show or hide it but get no
     * container methods.
     */
    public final View layoutNoAds;
    public final ProgressBar progressBar;
    public final RecyclerView rvLanguage;

    public LanguageBinding(LinearLayout rootView, AdNativeContainerBinding adLayout1, AdNativeContainerBinding adLayout2,
            ImageView btnBack, TextView btnDone, LinearLayout contentView, LinearLayout layoutAds, View layoutNoAds,
            ProgressBar progressBar, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.adLayout1 = adLayout1;
        this.adLayout2 = adLayout2;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.contentView = contentView;
        this.layoutAds = layoutAds;
        this.layoutNoAds = layoutNoAds;
        this.progressBar = progressBar;
        this.rvLanguage = rvLanguage;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_language, null, false);
        return new LanguageBinding((LinearLayout) view,
                AdNativeContainerBinding.bind(view.findViewById(R.id.adLayout1)),
                AdNativeContainerBinding.bind(view.findViewById(R.id.adLayout2)),
                view.findViewById(R.id.btnBack), view.findViewById(R.id.btnDone), view.findViewById(R.id.contentView),
                view.findViewById(R.id.layoutAds), view.findViewById(R.id.layoutNoAds),
                view.findViewById(R.id.progressBar), view.findViewById(R.id.rvLanguage));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
