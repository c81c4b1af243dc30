/*
 * Describes the navigation step from the word game screen to its result screen. It packs isWin,
 * isTimeout and the game data into a Bundle under the keys that GameWordResultArgs.fromBundle
 * reads. The lose, win and timeout coroutines each build one of these with a different pair of
 * flags.
 */
package app.gameword.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.model.GameWordData;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class GameWordToResultAction implements NavDirections {

    public final boolean isWin;
    public final boolean isTimeout;

    public final GameWordData gameWordData;

    public GameWordToResultAction(boolean z, boolean z2, GameWordData gameWordData) {
        this.isWin = z;
        this.isTimeout = z2;
        this.gameWordData = gameWordData;
    }

    @Override
    public final int getActionId() {
        return R.id.action_gameWordFragment_to_gameWordResultFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWin", this.isWin);
        bundle.putBoolean("isTimeout", this.isTimeout);
        // The storage form depends on what GameWordData implements: Parcelable is tried first, and
        // Serializable is the fallback.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(GameWordData.class);
        GameWordData gameWordData = this.gameWordData;
        if (isAssignableFrom) {
            bundle.putParcelable("gameWordData", gameWordData);
        } else if (Serializable.class.isAssignableFrom(GameWordData.class)) {
            bundle.putSerializable("gameWordData", (Serializable) (Object) gameWordData);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWordToResultAction)) {
            return false;
        }
        GameWordToResultAction gameWordToResultAction = (GameWordToResultAction) obj;
        if (this.isWin != gameWordToResultAction.isWin || this.isTimeout != gameWordToResultAction.isTimeout) {
            return false;
        }
        GameWordData gameWordData = this.gameWordData;
        GameWordData gameWordData2 = gameWordToResultAction.gameWordData;
        if (Intrinsics.areEqual(gameWordData, gameWordData2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: isWin false, isTimeout true and null data gives (0*31+1)*31+0 = 31.
        int i = (this.isWin ? 1 : 0) * 31;
        int i1 = (i + (this.isTimeout ? 1 : 0)) * 31;
        GameWordData gameWordData = this.gameWordData;
        return i1 + (gameWordData == null ? 0 : gameWordData.hashCode());
    }

    @Override
    public final String toString() {
        return "ActionGameWordFragmentToGameWordResultFragment(isWin=" + this.isWin + ", isTimeout=" + this.isTimeout + ", gameWordData=" + this.gameWordData + ")";
    }
}
