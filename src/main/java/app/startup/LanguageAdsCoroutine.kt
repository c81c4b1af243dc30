/*
 * Runs LanguageNativeAdCoroutine on each state of AdConfig.nativeLanguage2Pool through
 * CoroutineUtils.collectLatest, for the language activity.
 */
package app.startup

import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.activity.LanguageActivity
import util.CoroutineUtils

suspend fun LanguageAdsCoroutine(activity: LanguageActivity) {
    val mainCoro = AdConfig.nativeLanguage2Pool.state
    CoroutineUtils.collectLatest(mainCoro, LanguageNativeAdCoroutine(activity, null))
}
