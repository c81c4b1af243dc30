/*
 * Navigation action from the game result screen to the reward screen, always passing typeGame as
 * "add" in its arguments.
 */
package app.game;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;

import androidx.navigation.NavDirections;

public final class ToGameRewardFragmentAction implements NavDirections {
    public final String typeGame;
    public final int actionId;

    public ToGameRewardFragmentAction() {
        // Both fields are fixed in the only constructor, so every instance equals every other and
        // shares the hash of the string "add".
        this.typeGame = "add";
        this.actionId = R.id.action_gameResultFragment_to_gameRewardFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so a caller may change it without affecting later
        // calls.
        bundle.putString("typeGame", this.typeGame);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToGameRewardFragmentAction)) {
            return false;
        } else {
            ToGameRewardFragmentAction action = (ToGameRewardFragmentAction) other;
            return Intrinsics.areEqual(this.typeGame, action.typeGame);
        }
    }

    @Override
    public int hashCode() {
        return this.typeGame.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionGameResultFragmentToGameRewardFragment(typeGame=").append(this.typeGame).append(")").toString();
    }
}
