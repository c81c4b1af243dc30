/*
 * Passes the intro activity's lifecycle and a block that runs IntroAdsCoroutine to c_2.n0.
 */
package app.startup

import emoji.merge.diy.mixer.ui.activity.IntroActivity

suspend fun IntroLifecycleCoroutine(activity: IntroActivity) {
    val lifecycle = activity.lifecycle
    com.bumptech.glide.c_2.n0(lifecycle) { IntroAdsCoroutine(activity) }
}
