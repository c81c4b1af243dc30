/*
 * Carries a finished round from the add-game screen to the result screen: the navigation action
 * id, the win and timeout flags, the two selected codes and the merge. GameAddRunnable builds one
 * per outcome, and getArguments turns it into the Bundle handed to the destination.
 */
package app.game;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionGameAddToResult implements NavDirections {
    public final boolean isWin;
    public final boolean isTimeout;
    public final String leftSelect;
    public final String rightSelect;
    public final EmojiMerge emojiMerge;

    public ActionGameAddToResult(boolean isWin, boolean isTimeout, String leftSelect, String rightSelect, EmojiMerge emojiMerge) {
        this.isWin = isWin;
        this.isTimeout = isTimeout;
        this.leftSelect = leftSelect;
        this.rightSelect = rightSelect;
        this.emojiMerge = emojiMerge;
    }

    @Override
    public final int getActionId() {
        return R.id.action_gameAddFragment_to_gameResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Keys repeat the field names, and the strings are stored as given, including null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWin", this.isWin);
        bundle.putBoolean("isTimeout", this.isTimeout);
        bundle.putString("leftSelect", this.leftSelect);
        bundle.putString("rightSelect", this.rightSelect);
        // EmojiMerge is written as a Parcelable when its class implements Parcelable, otherwise as
        // a Serializable. If it is neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(EmojiMerge.class)) {
            bundle.putParcelable("emojiMerge", this.emojiMerge);
        } else if (Serializable.class.isAssignableFrom(EmojiMerge.class)) {
            bundle.putSerializable("emojiMerge", (Serializable) (Object) this.emojiMerge);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality covers all five fields, with the nullable ones compared by the null-safe
        // Intrinsics.areEqual, matching what hashCode folds in.
        if (this == object) return true;
        if (!(object instanceof ActionGameAddToResult)) return false;

        ActionGameAddToResult other = (ActionGameAddToResult) object;
        if (this.isWin != other.isWin) return false;
        if (this.isTimeout != other.isTimeout) return false;
        if (!Intrinsics.areEqual(this.leftSelect, other.leftSelect)) return false;
        if (!Intrinsics.areEqual(this.rightSelect, other.rightSelect)) return false;
        if (!Intrinsics.areEqual(this.emojiMerge, other.emojiMerge)) return false;

        return true;

    }

    @Override
    public final int hashCode() {
        // Starts from 0, counts a true flag as 1 and a null reference as 0, then folds in every
        // field with the factor 31.
        int result = 0;
        result = 31 * result + (this.isWin ? 1 : 0);
        result = 31 * result + (this.isTimeout ? 1 : 0);
        result = 31 * result + (this.leftSelect == null ? 0 : this.leftSelect.hashCode());
        result = 31 * result + (this.rightSelect == null ? 0 : this.rightSelect.hashCode());
        result = 31 * result + (this.emojiMerge == null ? 0 : this.emojiMerge.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ActionGameAddFragmentToGameResultFragment(isWin=" + this.isWin + ", isTimeout=" + this.isTimeout + ", leftSelect=" + this.leftSelect + ", rightSelect=" + this.rightSelect + ", emojiMerge=" + this.emojiMerge + ")";
    }
}
