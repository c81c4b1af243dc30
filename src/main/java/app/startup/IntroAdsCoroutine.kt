/*
 * Runs IntroAdCoroutine on each state of AdConfig.nativeObPool through
 * CoroutineUtils.collectLatest, for the intro activity.
 */
package app.startup

import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.activity.IntroActivity
import util.CoroutineUtils

suspend fun IntroAdsCoroutine(activity: IntroActivity) {
    val mainCoro = AdConfig.nativeObPool.state
    CoroutineUtils.collectLatest(mainCoro, IntroAdCoroutine(activity, null))
}
