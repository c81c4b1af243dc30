/*
 * Reads the word game result screen's arguments back out of a navigation Bundle, the reverse of
 * the Bundle that GameWordToResultAction writes. isWin and isTimeout are required keys, while
 * gameWordData may be absent and then becomes null. equals, hashCode and toString all use all
 * three values.
 */
package app.gameword.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.data.model.GameWordData;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class GameWordResultArgs implements NavArgs {

    public final boolean isWin;
    public final boolean isTimeout;

    public final GameWordData gameWordData;

    public GameWordResultArgs(boolean z, boolean z2, GameWordData gameWordData) {
        this.isWin = z;
        this.isTimeout = z2;
        this.gameWordData = gameWordData;
    }

    public static final GameWordResultArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that the stored GameWordData can be rebuilt
        // from the Bundle.
        bundle.setClassLoader(GameWordResultArgs.class.getClassLoader());
        // Presence is checked on its own because getBoolean returns false for a missing key, which
        // would hide an absent argument.
        if (!bundle.containsKey("isWin")) {
            throw new IllegalArgumentException("Required argument \"isWin\" is missing and does not have an android:defaultValue");
        }
        boolean zBoolean = bundle.getBoolean("isWin");
        if (!bundle.containsKey("isTimeout")) {
            throw new IllegalArgumentException("Required argument \"isTimeout\" is missing and does not have an android:defaultValue");
        }
        boolean zBoolean2 = bundle.getBoolean("isTimeout");
        GameWordData gameWordData;
        if (!bundle.containsKey("gameWordData")) {
            gameWordData = null;
        } else {
            // The type check runs only when the key exists, so a Bundle without gameWordData never
            // throws here.
            if (!Parcelable.class.isAssignableFrom(GameWordData.class)
                    && !Serializable.class.isAssignableFrom(GameWordData.class)) {
                throw new UnsupportedOperationException(GameWordData.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds a null value also yields null here.
            gameWordData = (GameWordData) bundle.get("gameWordData");
        }
        return new GameWordResultArgs(zBoolean, zBoolean2, gameWordData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWordResultArgs)) {
            return false;
        }
        GameWordResultArgs gameWordResultArgs = (GameWordResultArgs) obj;
        if (this.isWin != gameWordResultArgs.isWin || this.isTimeout != gameWordResultArgs.isTimeout) {
            return false;
        }
        GameWordData gameWordData = this.gameWordData;
        GameWordData gameWordData2 = gameWordResultArgs.gameWordData;
        if (Intrinsics.areEqual(gameWordData, gameWordData2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: isWin true, isTimeout false and null data gives (1*31+0)*31+0 = 961.
        int i = (this.isWin ? 1 : 0) * 31;
        int i1 = (i + (this.isTimeout ? 1 : 0)) * 31;
        GameWordData gameWordData = this.gameWordData;
        return i1 + (gameWordData == null ? 0 : gameWordData.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the name GameWordResultFragmentArgs rather than this class's name.
        return "GameWordResultFragmentArgs(isWin=" + this.isWin + ", isTimeout=" + this.isTimeout + ", gameWordData=" + this.gameWordData + ")";
    }
}
