/*
 * Reads the reward screen's one required argument, the game type, out of a navigation Bundle.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reward screen's argument: which game gave the reward, under the key "typeGame". */
data class GameRewardFragmentArgs(val type: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameRewardFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(GameRewardFragmentArgs::class.java.classLoader)
            // A missing or null value throws, so a built Args object always holds a non-null type.
            val type = bundle.getString("typeGame")
                ?: throw IllegalArgumentException("Required argument \"typeGame\" is missing and does not have an android:defaultValue")
            return GameRewardFragmentArgs(type)
        }
    }
}
