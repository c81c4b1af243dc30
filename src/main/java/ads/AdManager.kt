/*
 * Shows the game interstitial and folds its close and show-failure events into one completion
 * lambda, so the caller goes on either way.
 */
package ads

import android.app.Activity
import app.ads3.AdConfig
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdError

/** The game interstitial under the name the word result screen calls. */
object AdManager {

    val gameInterstitial = GameInterstitial

    object GameInterstitial {
        /** Shows AdConfig.gameInterstitial; doOnAchieved runs once the ad is closed, or is not shown. */
        fun showAds(act: Activity, autoLoadFlag: Boolean, doOnAchieved: () -> Unit) =
            AdConfig.gameInterstitial.showAds(act, autoLoadFlag, object : d_2() {
                // Both overrides ignore the unit id and the error, so doOnAchieved can't tell a
                // closed ad from one that failed to show.
                override fun J(adUnitId: String) = doOnAchieved()
                override fun K(adUnitId: String, error: AdError) = doOnAchieved()
            })
    }
}
