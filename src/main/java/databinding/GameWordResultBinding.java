/*
 * Collects the views of the word-game result screen into one holder whose references never change
 * after construction. There is no inflate here: the caller must create or find all twenty views
 * and pass them to the constructor, which stores them unchecked. getRoot returns the
 * RelativeLayout root that the caller attaches.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import emoji.merge.diy.mixer.utils.MagicTextView;
import views.FragmentBinding;

/** Views of fragment_game_word_result, the word-game result screen. */
public final class GameWordResultBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final AdNativeContainerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    /**
     * Typed as LottieAnimationView, so callers can drive the animation directly, which a plain
     * View field would not allow.
     */
    public final LottieAnimationView animationWin;
    public final FrameLayout btnNext;
    public final ImageView imgBg;
    public final ImageView imgLeft1;
    public final ImageView imgLeft2;
    public final ImageView imgLight;
    public final ImageView imgRight1;
    public final ImageView imgRight2;
    public final ImageView imgTitle;
    public final TextView tvLevel;
    public final TextView tvNext;
    public final TextView tvStatus;
    /**
     * Stored as the app's MagicTextView type, so a plain TextView cannot be passed in for any of
     * the three.
     */
    public final MagicTextView tvWord1;
    public final MagicTextView tvWord2;
    public final MagicTextView tvWord3;
    /**
     * The result panels differ in type: the failed and reward panels are LinearLayouts and the
     * next panel is a RelativeLayout, so they cannot be swapped in the constructor call.
     */
    public final LinearLayout viewResultFailed;
    public final LinearLayout viewResultGetReward;
    public final RelativeLayout viewResultNext;

    /**
     * Arguments are matched only by position, and many of them are ImageView. Passing imgLeft2
     * where imgLeft1 is expected compiles and binds the wrong view.
     */
    public GameWordResultBinding(RelativeLayout rootView, AdNativeContainerBinding adNativeContainer, RelativeLayout adsGroup,
                                 LottieAnimationView animationWin, FrameLayout btnNext, ImageView imgBg, ImageView imgLeft1,
                                 ImageView imgLeft2, ImageView imgLight, ImageView imgRight1, ImageView imgRight2,
                                 ImageView imgTitle, TextView tvLevel, TextView tvNext, TextView tvStatus,
                                 MagicTextView tvWord1, MagicTextView tvWord2, MagicTextView tvWord3,
                                 LinearLayout viewResultFailed, LinearLayout viewResultGetReward,
                                 RelativeLayout viewResultNext) {
        this.rootView = rootView;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.animationWin = animationWin;
        this.btnNext = btnNext;
        this.imgBg = imgBg;
        this.imgLeft1 = imgLeft1;
        this.imgLeft2 = imgLeft2;
        this.imgLight = imgLight;
        this.imgRight1 = imgRight1;
        this.imgRight2 = imgRight2;
        this.imgTitle = imgTitle;
        this.tvLevel = tvLevel;
        this.tvNext = tvNext;
        this.tvStatus = tvStatus;
        this.tvWord1 = tvWord1;
        this.tvWord2 = tvWord2;
        this.tvWord3 = tvWord3;
        this.viewResultFailed = viewResultFailed;
        this.viewResultGetReward = viewResultGetReward;
        this.viewResultNext = viewResultNext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
