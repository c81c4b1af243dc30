/*
 * Holds the navigation arguments of the game result screen and rebuilds them from a Bundle.
 * fromBundle requires the isWin and isTimeout keys, reads leftSelect, rightSelect and emojiMerge
 * when present and leaves them null otherwise. equals, hashCode and toString cover all five
 * fields, so two argument sets compare by value.
 */
package app.game;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import java.io.Serializable;

public final class ResultFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isWin;
    public final boolean isTimeout;
    public final String leftSelect;
    public final String rightSelect;
    public final EmojiMerge emojiMerge;

    public ResultFragmentArgs(boolean isWin, boolean isTimeout, String leftSelect, String rightSelect, EmojiMerge emojiMerge) {
        this.isWin = isWin;
        this.isTimeout = isTimeout;
        this.leftSelect = leftSelect;
        this.rightSelect = rightSelect;
        this.emojiMerge = emojiMerge;
    }

    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader that loaded this class lets the Bundle unmarshal a Parcelable
        // EmojiMerge.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        // A missing isWin or isTimeout throws IllegalArgumentException, checked in that order, so
        // a bundle lacking both reports isWin.
        if (bundle.containsKey("isWin")) {
            boolean isWin = bundle.getBoolean("isWin");
            if (bundle.containsKey("isTimeout")) {
                boolean isTimeout = bundle.getBoolean("isTimeout");
                String leftSelect;
                if (bundle.containsKey("leftSelect")) {
                    // A key present with a null value also yields null, so callers cannot tell an
                    // absent selection from a null one.
                    leftSelect = bundle.getString("leftSelect");
                } else {
                    leftSelect = null;
                }

                String rightSelect;
                if (bundle.containsKey("rightSelect")) {
                    rightSelect = bundle.getString("rightSelect");
                } else {
                    rightSelect = null;
                }

                EmojiMerge emojiMerge;
                if (bundle.containsKey("emojiMerge")) {
                    // EmojiMerge must implement Parcelable or Serializable; otherwise the read
                    // stops with UnsupportedOperationException before bundle.get, even when a
                    // value is stored.
                    if (!Parcelable.class.isAssignableFrom(EmojiMerge.class) && !Serializable.class.isAssignableFrom(EmojiMerge.class)) {
                        throw new UnsupportedOperationException(EmojiMerge.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }

                    emojiMerge = (EmojiMerge) bundle.get("emojiMerge");
                } else {
                    emojiMerge = null;
                }

                return new ResultFragmentArgs(isWin, isTimeout, leftSelect, rightSelect, emojiMerge);
            } else {
                throw new IllegalArgumentException("Required argument \"isTimeout\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"isWin\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * The strings and emojiMerge are compared with null-aware equality, so two null fields count
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultFragmentArgs)) {
            return false;
        } else {
            ResultFragmentArgs args = (ResultFragmentArgs) other;
            if (isWin != args.isWin) {
                return false;
            } else if (isTimeout != args.isTimeout) {
                return false;
            } else if (!Intrinsics.areEqual(leftSelect, args.leftSelect)) {
                return false;
            } else if (!Intrinsics.areEqual(rightSelect, args.rightSelect)) {
                return false;
            } else {
                return Intrinsics.areEqual(emojiMerge, args.emojiMerge);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag contributes 1 or 0 before the running total is multiplied by 31, and a null
        // string or merge counts as 0. For isWin true, isTimeout false and all else null the total
        // goes 31, 961, 29791, 923521, giving 923521.
        int isWinHash = this.isWin ? 1 : 0;
        int result = (isWinHash != 0 ? 1 : isWinHash) * 31;
        int isTimeoutHash = this.isTimeout ? 1 : 0;
        result = (result + (isTimeoutHash == 0 ? isTimeoutHash : 1)) * 31;
        String leftSelect = this.leftSelect;
        result = (result + (leftSelect == null ? 0 : leftSelect.hashCode())) * 31;
        String rightSelect = this.rightSelect;
        result = (result + (rightSelect == null ? 0 : rightSelect.hashCode())) * 31;
        EmojiMerge emojiMerge = this.emojiMerge;
        return result + (emojiMerge != null ? emojiMerge.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GameAddResultFragmentArgs(isWin=");
        builder.append(this.isWin);
        builder.append(", isTimeout=");
        builder.append(this.isTimeout);
        builder.append(", leftSelect=");
        builder.append(this.leftSelect);
        builder.append(", rightSelect=");
        builder.append(this.rightSelect);
        builder.append(", emojiMerge=");
        builder.append(this.emojiMerge);
        builder.append(')');
        return builder.toString();
    }
}
