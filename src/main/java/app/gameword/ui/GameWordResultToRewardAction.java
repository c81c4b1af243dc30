package app.gameword.ui;

import android.os.Bundle;

import c9.z0_2;

import emoji.merge.diy.mixer.R;

import n1.i0_2;

import util.StringUtil;

/**
 * Moves from the result screen to the reward screen. typeGame is always "word", so all instances
 * are equal and share one hash.
 */
public final class GameWordResultToRewardAction implements i0_2 {

    public final String typeGame = "word";

    public final int actionId = R.id.action_gameWordResultFragment_to_gameRewardFragment;

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // Only typeGame goes into the bundle. actionId takes no part in equals or hashCode.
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
        return z0_2.i(this.typeGame, gameWordResultToRewardAction.typeGame);
    }

    @Override
    public final int hashCode() {
        return this.typeGame.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.concat(new StringBuilder("ActionGameWordResultFragmentToGameRewardFragment(typeGame="), this.typeGame, ")");
    }
}
