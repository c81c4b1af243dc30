/*
 * Fragment page whose view the Fragment constructor inflates from the given layout resource.
 */
package intro;

import androidx.fragment.app.Fragment;

import emoji.merge.diy.mixer.R;

/** Intro page two: a picture and its line of text. */
public final class IntroPageTwo extends Fragment {
    public IntroPageTwo() {
        super(R.layout.fragment_intro_two);
    }
}
