/*
 * An intro fragment whose view comes wholly from the fragment_intro_four layout passed to
 * Fragment's constructor.
 */
package intro;

import androidx.fragment.app.Fragment;

import emoji.merge.diy.mixer.R;

/** Intro page four: a picture and its line of text. */
public final class IntroPageFour extends Fragment {
    public IntroPageFour() {
        super(R.layout.fragment_intro_four);
    }
}
