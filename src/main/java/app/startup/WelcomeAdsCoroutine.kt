package app.startup

import app.ads3.AdConfig
import emoji.merge.diy.mixer.ui.activity.WelcomeActivity
import util.CoroutineUtils

suspend fun WelcomeAdsCoroutine(activity: WelcomeActivity) {
    val mainCoro = AdConfig.nativeWelcomePool.state

    // A new welcome state cancels the WelcomeAdCoroutine run that is still in progress.
    CoroutineUtils.collectLatest(mainCoro, WelcomeAdCoroutine(activity, null))
}
