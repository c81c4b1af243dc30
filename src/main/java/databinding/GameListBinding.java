/*
 * Binds the game list screen: two game entries, each with a level label and a reward image, plus a
 * back button. inflate builds the layout detached, finds every child by id and passes them to the
 * constructor in a fixed order. The constructor only stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/** Views of fragment_game_list: the two games with the player's level in each. */
public final class GameListBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final LinearLayout btnGame;
    public final LinearLayout btnGameWord;
    public final TextView tvLevelGame;
    public final TextView tvLevelGameWord;
    public final ImageView imgRewardAdd;
    public final ImageView imgRewardWord;

    public GameListBinding(LinearLayout rootView, ImageView btnBack, LinearLayout btnGame, LinearLayout btnGameWord,
                           TextView tvLevelGame, TextView tvLevelGameWord, ImageView imgRewardAdd, ImageView imgRewardWord) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGame = btnGame;
        this.btnGameWord = btnGameWord;
        this.tvLevelGame = tvLevelGame;
        this.tvLevelGameWord = tvLevelGameWord;
        this.imgRewardAdd = imgRewardAdd;
        this.imgRewardWord = imgRewardWord;
    }

    public static GameListBinding inflate(LayoutInflater inflater) {
        // A null parent means the root has no layout parameters from a container until the caller
        // adds it somewhere.
        View root = inflater.inflate(R.layout.fragment_game_list, null, false);
        // Arguments must follow the constructor's parameter order exactly. Several parameters
        // share a type, for example tvLevelGame and tvLevelGameWord are both TextView, so a
        // swapped lookup would compile and bind the wrong view.
        return new GameListBinding((LinearLayout) root, root.findViewById(R.id.btnBack), root.findViewById(R.id.btnGame),
                root.findViewById(R.id.btnGameWord), root.findViewById(R.id.tvLevelGame),
                root.findViewById(R.id.tvLevelGameWord), root.findViewById(R.id.imgRewardAdd),
                root.findViewById(R.id.imgRewardWord));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
