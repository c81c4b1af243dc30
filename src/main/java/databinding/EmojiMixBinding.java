/*
 * Inflates the emoji mixer layout and looks up every view once in the private constructor, so
 * callers read fields instead of searching the tree. inflate is the only way to get an instance.
 * The seven category tabs come as four groups of seven fields: buttons, images, Lottie views and
 * labels. Each field is final, so it stays bound to the view found at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import emoji.merge.diy.mixer.R;
import views.FragmentBinding;

/** Views of fragment_emoji_mix: the two slots, the merge and random buttons, the category tabs and the grid. */
public final class EmojiMixBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final ImageView imageEmojiLeft;
    public final ImageView imageEmojiRight;
    public final View btnDisableMergeEmoji;
    public final View btnMergeEmoji;
    public final View randomEmojiPair;
    public final View btnBack;
    public final View btnLeft;
    public final View btnRight;
    public final View adsGroup;
    public final ViewGroup adsContainer;
    public final RecyclerView recyclerViewItem;
    /**
     * Declared several to a line, and each one is set exactly once below.
     */
    public final View button1, button2, button3, button4, button5, button6, button7;
    public final ImageView image1, image2, image3, image4, image5, image6, image7;
    /**
     * Typed as LottieAnimationView, so callers can play or stop the animations without casts.
     */
    public final LottieAnimationView lottieFace, lottieFood, lottieAnimal, lottieHeart, lottieFruit, lottieSport, lottieOther;
    /**
     * fruid and ball keep the layout's ids as they stand.
     */
    public final TextView face, food, animal, heart, fruid, ball, other;

    private EmojiMixBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.rootView = (LinearLayout) root;
        // findViewById returns null for an id the inflated layout lacks, so that field is left
        // null rather than the constructor failing.
        this.imageEmojiLeft = root.findViewById(R.id.imageEmojiLeft);
        this.imageEmojiRight = root.findViewById(R.id.imageEmojiRight);
        this.btnDisableMergeEmoji = root.findViewById(R.id.btnDisableMergeEmoji);
        this.btnMergeEmoji = root.findViewById(R.id.btnMergeEmoji);
        this.randomEmojiPair = root.findViewById(R.id.randomEmojiPair);
        // The field btnBack reads the id btn_back. Likewise button_1 maps to button1 and image_1
        // to image1.
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnLeft = root.findViewById(R.id.btnLeft);
        this.btnRight = root.findViewById(R.id.btnRight);
        this.adsGroup = root.findViewById(R.id.adsGroup);
        // The return type is inferred from the field, so the view must really be a ViewGroup or a
        // ClassCastException is thrown here. Only this container, not adsGroup, can take child
        // views such as an ad.
        this.adsContainer = root.findViewById(R.id.adsContainer);
        this.recyclerViewItem = root.findViewById(R.id.recyclerViewItem);
        this.button1 = root.findViewById(R.id.button_1);
        this.button2 = root.findViewById(R.id.button_2);
        this.button3 = root.findViewById(R.id.button_3);
        this.button4 = root.findViewById(R.id.button_4);
        this.button5 = root.findViewById(R.id.button_5);
        this.button6 = root.findViewById(R.id.button_6);
        this.button7 = root.findViewById(R.id.button_7);
        this.image1 = root.findViewById(R.id.image_1);
        this.image2 = root.findViewById(R.id.image_2);
        this.image3 = root.findViewById(R.id.image_3);
        this.image4 = root.findViewById(R.id.image_4);
        this.image5 = root.findViewById(R.id.image_5);
        this.image6 = root.findViewById(R.id.image_6);
        this.image7 = root.findViewById(R.id.image_7);
        // The same inferred cast applies here: each Lottie id must name a LottieAnimationView, and
        // each label id below must name a TextView.
        this.lottieFace = root.findViewById(R.id.lottieFace);
        this.lottieFood = root.findViewById(R.id.lottieFood);
        this.lottieAnimal = root.findViewById(R.id.lottieAnimal);
        this.lottieHeart = root.findViewById(R.id.lottieHeart);
        this.lottieFruit = root.findViewById(R.id.lottieFruit);
        this.lottieSport = root.findViewById(R.id.lottieSport);
        this.lottieOther = root.findViewById(R.id.lottieOther);
        this.face = root.findViewById(R.id.face);
        this.food = root.findViewById(R.id.food);
        this.animal = root.findViewById(R.id.animal);
        this.heart = root.findViewById(R.id.heart);
        this.fruid = root.findViewById(R.id.fruid);
        this.ball = root.findViewById(R.id.ball);
        this.other = root.findViewById(R.id.other);
    }

    public static EmojiMixBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the new root unattached,
        // without layout params from a container. The caller must add it to a window or container.
        return new EmojiMixBinding(inflater.inflate(R.layout.fragment_emoji_mix, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
