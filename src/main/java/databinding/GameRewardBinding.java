/*
 * Binds the reward screen's views, either through the constructor or through inflate, which reads
 * fragment_game_reward detached and resolves each child by id. The binding sets no images, text or
 * listeners; it only stores the views, and getRoot returns the root for the caller to place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/** Views of fragment_game_reward: the level frame received and where to go next. */
public final class GameRewardBinding implements FragmentBinding {
    public final LinearLayout rootView;
    /**
     * A FrameLayout here, while other screens use RelativeLayout or LinearLayout for a field of
     * the same name, so code shared across screens can rely only on its ViewGroup methods.
     */
    public final FrameLayout adsGroup;
    public final ImageView imgReward;
    public final TextView tvDetail;
    public final TextView tvAction;
    public final FrameLayout btnNext;
    public final ImageView btnBack;
    public final ImageView btnHome;

    public GameRewardBinding(LinearLayout rootView, FrameLayout adsGroup, ImageView imgReward, TextView tvDetail,
                             TextView tvAction, FrameLayout btnNext, ImageView btnBack, ImageView btnHome) {
        this.rootView = rootView;
        this.adsGroup = adsGroup;
        this.imgReward = imgReward;
        this.tvDetail = tvDetail;
        this.tvAction = tvAction;
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
    }

    public static GameRewardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_game_reward, null, false);
        // Three ImageViews and two TextViews are passed by position, so the order of the lookups
        // decides which field each view lands in.
        return new GameRewardBinding((LinearLayout) root, root.findViewById(R.id.adsGroup), root.findViewById(R.id.imgReward),
                root.findViewById(R.id.tvDetail), root.findViewById(R.id.tvAction), root.findViewById(R.id.btnNext),
                root.findViewById(R.id.btnBack), root.findViewById(R.id.btnHome));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
