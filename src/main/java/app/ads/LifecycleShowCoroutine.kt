package app.ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.x_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import coroutines.CoroutineLauncher
import dialogs.DialogUtils
import emoji.merge.diy.mixer.R
import state.AdLoadState

internal class LifecycleShowCoroutine(
    private val lifecycleOwner: x_2,
    private val activity: Activity,
    private val manager: d_2,
    private val context: Context,
) {
    suspend operator fun invoke() {
        c_2.n0(lifecycleOwner.lifecycle) {
            // Nothing is collected when adHolder or its firstAdState is null.
            AdManager.adHolder?.firstAdState?.let { adState ->
                CoroutineLauncher.collect(adState) { state ->
                    if (state != AdLoadState.Ready) return@collect
                    // The dialog is kept in AdManager and stays up for shortDelayMillis before
                    // showAds runs.
                    AdManager.loadingDialog =
                        DialogUtils.showLoading(activity, activity.getString(R.string.loading_ads))
                    CoroutineLauncher.delay(AdManager.shortDelayMillis)
                    AdManager.adHolder?.showAds(
                        activity,
                        false,
                        AdCallbackWrapper(context, manager),
                    )
                }
            }
        }
    }
}
