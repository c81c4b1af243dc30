/*
 * Runs LanguageBannerAdCoroutine on each state of AdConfig.nativeLanguage1Pool through
 * CoroutineUtils.collectLatest; LanguageAdsCoroutine uses the second language pool instead.
 */
package app.startup

import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.activity.LanguageActivity
import util.CoroutineUtils

suspend fun LanguageFlowCoroutine(activity: LanguageActivity) {
    val mainCoro = AdConfig.nativeLanguage1Pool.state
    CoroutineUtils.collectLatest(mainCoro, LanguageBannerAdCoroutine(activity, null))
}
