/*
 * Binds a fragment_game_add view that is already inflated, looking up every child by id once, at
 * construction. Each side has four candidates, and each candidate is a button frame, a background
 * image and an emoji image sharing one number. The fourth button on each side is also exposed as
 * that side's container, so hiding the container hides the whole fourth candidate. getRoot returns
 * the root view given to bind.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/**
 * Views of fragment_game_add: the merged picture, the two answer slots and the candidate buttons
 * of each side (the fourth button of a side is also its container, shown from level 10).
 */
public final class GameAddBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnPause;
    public final TextView tvTitle;
    public final TextView countText;
    public final ImageView mergeImage;
    public final ImageView imgLeft;
    public final ImageView imgRight;
    /**
     * A button, background and emoji with the same number on the same side make up one candidate.
     */
    public final FrameLayout btnLeft1, btnLeft2, btnLeft3, btnLeft4;
    public final FrameLayout btnRight1, btnRight2, btnRight3, btnRight4;
    public final ImageView bgLeft1, bgLeft2, bgLeft3, bgLeft4;
    public final ImageView bgRight1, bgRight2, bgRight3, bgRight4;
    public final ImageView leftEmoji1, leftEmoji2, leftEmoji3, leftEmoji4;
    public final ImageView rightEmoji1, rightEmoji2, rightEmoji3, rightEmoji4;
    public final View leftEmoji4Container;
    public final View rightEmoji4Container;
    public final FrameLayout adsGroup;
    public final FrameLayout adsContainer;

    private GameAddBinding(View root) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        rootView = (RelativeLayout) root;
        // findViewById returns null for an id the layout lacks, and because the fields are final,
        // such a view stays null for the binding's whole life.
        btnBack = root.findViewById(R.id.btnBack);
        btnPause = root.findViewById(R.id.btnPause);
        tvTitle = root.findViewById(R.id.tvTitle);
        countText = root.findViewById(R.id.countText);
        mergeImage = root.findViewById(R.id.mergeImage);
        imgLeft = root.findViewById(R.id.imgLeft);
        imgRight = root.findViewById(R.id.imgRight);
        btnLeft1 = root.findViewById(R.id.btnLeft1);
        btnLeft2 = root.findViewById(R.id.btnLeft2);
        btnLeft3 = root.findViewById(R.id.btnLeft3);
        btnLeft4 = root.findViewById(R.id.btnLeft4);
        btnRight1 = root.findViewById(R.id.btnRight1);
        btnRight2 = root.findViewById(R.id.btnRight2);
        btnRight3 = root.findViewById(R.id.btnRight3);
        btnRight4 = root.findViewById(R.id.btnRight4);
        bgLeft1 = root.findViewById(R.id.bgLeft1);
        bgLeft2 = root.findViewById(R.id.bgLeft2);
        bgLeft3 = root.findViewById(R.id.bgLeft3);
        bgLeft4 = root.findViewById(R.id.bgLeft4);
        bgRight1 = root.findViewById(R.id.bgRight1);
        bgRight2 = root.findViewById(R.id.bgRight2);
        bgRight3 = root.findViewById(R.id.bgRight3);
        bgRight4 = root.findViewById(R.id.bgRight4);
        leftEmoji1 = root.findViewById(R.id.leftEmoji1);
        leftEmoji2 = root.findViewById(R.id.leftEmoji2);
        leftEmoji3 = root.findViewById(R.id.leftEmoji3);
        leftEmoji4 = root.findViewById(R.id.leftEmoji4);
        rightEmoji1 = root.findViewById(R.id.rightEmoji1);
        rightEmoji2 = root.findViewById(R.id.rightEmoji2);
        rightEmoji3 = root.findViewById(R.id.rightEmoji3);
        rightEmoji4 = root.findViewById(R.id.rightEmoji4);
        // The containers are the same objects as btnLeft4 and btnRight4, not separate views, so a
        // change to one is a change to the other.
        leftEmoji4Container = btnLeft4;
        rightEmoji4Container = btnRight4;
        adsGroup = root.findViewById(R.id.adsGroup);
        adsContainer = root.findViewById(R.id.adsContainer);
    }

    /**
     * Wraps a view the caller has already inflated; no inflation happens here.
     */
    public static GameAddBinding bind(View view) {
        return new GameAddBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
