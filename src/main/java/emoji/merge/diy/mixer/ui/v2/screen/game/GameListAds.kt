/*
 * Starts loading native ads for the add game's result screen and the word game's result screen.
 * Each pool loads only when its own preference flag is on.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import app.ads3.AdConfig
import settings.AppPreferences

/** Preloads the native ads of the two games' result screens, each under its own flag. */
fun loadNativeAds(fragment: GameListFragment) {
    if (AppPreferences.isNativeGameAddResult()) {
        AdConfig.nativeGameAddResultPool.loadAds(fragment.requireContext(), 25000L, 2)
    }
    if (AppPreferences.isNativeGameWordResult()) {
        AdConfig.nativeGameWordResultPool.loadAds(fragment.requireContext(), 25000L, 2)
    }
}
