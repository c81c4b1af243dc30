/*
 * Shows the saved-image toast once a save reports its path, with kind choosing how value is cast.
 * Kinds 0 and 1 treat it as a CollectionDetailFragment, and any other kind as an
 * EmojiMixResultFragment. The path must be non-null but is otherwise unused, and every branch
 * shows the same title_save text.
 */
package app.history.ui;

import android.widget.Toast;

import base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment;

public final class SaveCallback {
    public final int kind;
    public final BaseBindingFragment value;

    public SaveCallback(BaseBindingFragment fragment, int i) {
        this.kind = i;
        this.value = fragment;
    }

    public final void onPathSaved(String str) {
        // kind must match the fragment type passed in, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "path");
                CollectionDetailFragment collectionDetailFragment = (CollectionDetailFragment) this.value;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(collectionDetailFragment.requireActivity(), collectionDetailFragment.getString(R.string.title_save), 1).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "path");
                CollectionDetailFragment collectionDetailFragment2 = (CollectionDetailFragment) this.value;
                Toast.makeText(collectionDetailFragment2.requireActivity(), collectionDetailFragment2.getString(R.string.title_save), 1).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "path");
                EmojiMixResultFragment emojiMixResultFragment = (EmojiMixResultFragment) this.value;
                Toast.makeText(emojiMixResultFragment.requireActivity(), emojiMixResultFragment.getString(R.string.title_save), 1).show();
                return;
        }
    }
}
