/*
 * An intro fragment whose view comes wholly from the fragment_intro_three layout passed to
 * Fragment's constructor.
 */
package intro;

import androidx.fragment.app.Fragment;

import emoji.merge.diy.mixer.R;

/** Intro page three: a picture and its line of text. */
public final class IntroPageThree extends Fragment {
    public IntroPageThree() {
        super(R.layout.fragment_intro_three);
    }
}
