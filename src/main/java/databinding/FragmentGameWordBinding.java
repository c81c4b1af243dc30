/*
 * Inflates the word-game layout and looks up each child view once, by id, keeping the results as
 * fixed references. The constructor is private, so inflate is the only way to build it. The
 * constructor takes the inflated root and runs every lookup in turn.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/** Views of fragment_game_word, the word-game screen. */
public final class FragmentGameWordBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final ImageView playImage;
    public final TextView timerText;
    public final TextView wordText;
    public final ImageView leftEmojiView;
    public final ImageView rightEmojiView;
    public final RecyclerView rvEmoji;
    public final LinearLayout adsGroup;
    public final FrameLayout adsContainer;

    private FragmentGameWordBinding(View root) {
        // The cast needs the layout's root element to be a LinearLayout; otherwise construction
        // fails with ClassCastException.
        this.rootView = (LinearLayout) root;
        // findViewById returns null when the id is absent from this layout, and that null is
        // stored without complaint.
        this.btnBack = root.findViewById(R.id.btn_back);
        this.playImage = root.findViewById(R.id.img_play);
        this.timerText = root.findViewById(R.id.tv_timer);
        this.wordText = root.findViewById(R.id.tv_word);
        this.leftEmojiView = root.findViewById(R.id.img_left_emoji);
        this.rightEmojiView = root.findViewById(R.id.img_right_emoji);
        this.rvEmoji = root.findViewById(R.id.rv_emoji);
        this.adsGroup = root.findViewById(R.id.adsGroup);
        this.adsContainer = root.findViewById(R.id.adsContainer);
    }

    public static FragmentGameWordBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the layout's own root, detached, so the caller
        // must add the view itself.
        return new FragmentGameWordBinding(inflater.inflate(R.layout.fragment_game_word, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
