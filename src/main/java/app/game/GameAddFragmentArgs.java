/*
 * Reads the add-game screen's single optional argument, an EmojiMerge, from a navigation Bundle,
 * and compares argument sets by that value.
 */
package app.game;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class GameAddFragmentArgs implements NavArgs {
    public final EmojiMerge emojiMerge;

    public GameAddFragmentArgs(EmojiMerge emojiMerge) {
        this.emojiMerge = emojiMerge;
    }

    public static GameAddFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can rebuild the app's EmojiMerge
        // class.
        bundle.setClassLoader(GameAddFragmentArgs.class.getClassLoader());
        EmojiMerge emojiMerge;
        // A missing key yields args holding null rather than an error.
        if (!bundle.containsKey("emojiMerge")) {
            emojiMerge = null;

        } else {
            // A present key is read only when EmojiMerge is Parcelable or Serializable; otherwise
            // UnsupportedOperationException is thrown before reading.
            if (!Parcelable.class.isAssignableFrom(EmojiMerge.class) && !Serializable.class.isAssignableFrom(EmojiMerge.class)) {
                throw new UnsupportedOperationException(EmojiMerge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            emojiMerge = (EmojiMerge) bundle.get("emojiMerge");

        }
        return new GameAddFragmentArgs(emojiMerge);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameAddFragmentArgs)) {
            return false;
        }

        GameAddFragmentArgs other = (GameAddFragmentArgs) o;
        if (!Intrinsics.areEqual(this.emojiMerge, other.emojiMerge))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        EmojiMerge emojiMerge = this.emojiMerge;
        int result = 0;
        // 31*0 + hash leaves just the merge's hash, or 0 when the merge is null.
        result = 31 * result + (emojiMerge == null ? 0 : emojiMerge.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GameAddFragmentArgs(emojiMerge=" + this.emojiMerge + ")";
    }
}
