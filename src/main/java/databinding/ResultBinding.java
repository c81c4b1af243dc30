/*
 * Holds the views of a game result screen: result panels, many images, texts, a level progress bar
 * and loading and overlay views. All of them are passed into the constructor and kept as final
 * references. Nothing here inflates, looks up or changes a view; the caller configures them and
 * uses getRoot to attach the RelativeLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import views.FragmentBinding;

/** Views of fragment_game_result, the add game's result screen. */
public final class ResultBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final AdNativeContainerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    /**
     * Kept as LottieAnimationView so callers reach the animation methods without casting.
     */
    public final LottieAnimationView animationWin;
    public final FrameLayout btnEmojiResult;
    public final FrameLayout btnNext;
    public final ImageView imgBg;
    public final ImageView imgLeft1;
    public final ImageView imgLeft2;
    public final ImageView imgLeft3;
    public final ImageView imgLight;
    /**
     * There are three numbered sets, left, result and right, each running 1 to 3. Nothing in this
     * class ties one set's numbers to another's, so any pairing lives in the caller.
     */
    public final ImageView imgResult1;
    public final ImageView imgResult2;
    public final ImageView imgResult3;
    public final ImageView imgRight1;
    public final ImageView imgRight2;
    public final ImageView imgRight3;
    public final ImageView imgSave;
    public final ImageView imgTitle;
    /**
     * The caller sets this bar's range and progress; the binding leaves both at the layout's
     * values.
     */
    public final ProgressBar progressLevel;
    public final TextView tvLevel;
    public final TextView tvNext;
    public final TextView tvProgress;
    public final TextView tvStatus;
    /**
     * All three result panels are LinearLayouts here, unlike the word result screen, where the
     * next panel is a RelativeLayout.
     */
    public final LinearLayout viewResultFailed;
    public final LinearLayout viewResultGetReward;
    public final LinearLayout viewResultNext;
    /**
     * Typed only as View, so callers can change visibility but get no widget-specific methods.
     */
    public final View loadingView;
    public final View overlayView;

    /**
     * Twenty-eight views follow the root, matched only by position. Thirteen ImageView parameters
     * run in a row from imgBg to imgTitle, so a transposed argument compiles and silently binds
     * the wrong image.
     */
    public ResultBinding(RelativeLayout rootView, AdNativeContainerBinding adNativeContainer, RelativeLayout adsGroup,
                         LottieAnimationView animationWin, FrameLayout btnEmojiResult, FrameLayout btnNext, ImageView imgBg,
                         ImageView imgLeft1, ImageView imgLeft2, ImageView imgLeft3, ImageView imgLight,
                         ImageView imgResult1, ImageView imgResult2, ImageView imgResult3,
                         ImageView imgRight1, ImageView imgRight2, ImageView imgRight3, ImageView imgSave,
                         ImageView imgTitle, ProgressBar progressLevel, TextView tvLevel, TextView tvNext,
                         TextView tvProgress, TextView tvStatus, LinearLayout viewResultFailed,
                         LinearLayout viewResultGetReward, LinearLayout viewResultNext, View loadingView,
                         View overlayView) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.animationWin = animationWin;
        this.btnEmojiResult = btnEmojiResult;
        this.btnNext = btnNext;
        this.imgBg = imgBg;
        this.imgLeft1 = imgLeft1;
        this.imgLeft2 = imgLeft2;
        this.imgLeft3 = imgLeft3;
        this.imgLight = imgLight;
        this.imgResult1 = imgResult1;
        this.imgResult2 = imgResult2;
        this.imgResult3 = imgResult3;
        this.imgRight1 = imgRight1;
        this.imgRight2 = imgRight2;
        this.imgRight3 = imgRight3;
        this.imgSave = imgSave;
        this.imgTitle = imgTitle;
        this.progressLevel = progressLevel;
        this.tvLevel = tvLevel;
        this.tvNext = tvNext;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.viewResultFailed = viewResultFailed;
        this.viewResultGetReward = viewResultGetReward;
        this.viewResultNext = viewResultNext;
        this.loadingView = loadingView;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
