/*
 * An intro fragment whose view comes wholly from the fragment_intro_one layout given to Fragment's
 * constructor.
 */
package intro;

import androidx.fragment.app.Fragment;

import emoji.merge.diy.mixer.R;

/** Intro page one: a picture and its line of text. */
public final class IntroPageOne extends Fragment {
    public IntroPageOne() {
        super(R.layout.fragment_intro_one);
    }
}
