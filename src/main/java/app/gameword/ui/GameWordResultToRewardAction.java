/*
 * Describes the navigation step from the word game result screen to the reward screen. It passes a
 * single string argument under the key typeGame, and its value is always "word".
 */
package app.gameword.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;

import androidx.navigation.NavDirections;


public final class GameWordResultToRewardAction implements NavDirections {

    /**
     * Every instance holds the same constant, so any two instances are equal and share one hash
     * code.
     */
    public final String typeGame = "word";

    public final int actionId = R.id.action_gameWordResultFragment_to_gameRewardFragment;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("typeGame", this.typeGame);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWordResultToRewardAction)) {
            return false;
        }
        GameWordResultToRewardAction gameWordResultToRewardAction = (GameWordResultToRewardAction) obj;
        return Intrinsics.areEqual(this.typeGame, gameWordResultToRewardAction.typeGame);
    }

    @Override
    public final int hashCode() {
        return this.typeGame.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGameWordResultFragmentToGameRewardFragment(typeGame=").append(this.typeGame).append(")").toString();
    }
}
