/*
 * Navigation action from the game result screen to the add game, carrying one EmojiMerge that may
 * be null. getArguments packs it under the key emojiMerge, and equals and hashCode depend only on
 * that merge.
 */
package app.game;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ToGameAddFragmentAction implements NavDirections {
    public final EmojiMerge emojiMerge;

    public ToGameAddFragmentAction(EmojiMerge emojiMerge) {
        this.emojiMerge = emojiMerge;
    }

    @Override
    public int getActionId() {
        return R.id.action_gameResultFragment_to_gameAddFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred when EmojiMerge implements both; if it implements neither, the
        // merge is left out and the bundle comes back empty. A null merge is stored under the key
        // as null.
        if (Parcelable.class.isAssignableFrom(EmojiMerge.class)) {
            bundle.putParcelable("emojiMerge", this.emojiMerge);
        } else if (Serializable.class.isAssignableFrom(EmojiMerge.class)) {
            bundle.putSerializable("emojiMerge", (Serializable) (Object) this.emojiMerge);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToGameAddFragmentAction)) {
            return false;
        } else {
            ToGameAddFragmentAction action = (ToGameAddFragmentAction) other;
            return Intrinsics.areEqual(this.emojiMerge, action.emojiMerge);
        }
    }

    @Override
    public int hashCode() {
        EmojiMerge emojiMerge = this.emojiMerge;
        int hash;
        // A null merge hashes to 0, matching equals, which treats two null merges as equal.
        if (emojiMerge == null) {
            hash = 0;
        } else {
            hash = emojiMerge.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGameResultFragmentToGameAddFragment(emojiMerge=");
        builder.append(this.emojiMerge);
        builder.append(')');
        return builder.toString();
    }
}
