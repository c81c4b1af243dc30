package app.ads

import android.app.Activity
import android.content.Context
import ads.SuspendBlock
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import util.CoroutineUtils as CoroutineLauncher
import g6.DialogUtils
import kotlin.coroutines.Continuation
import emoji.merge.diy.mixer.R
import adcore.AdLoadState

class LifecycleShowCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val manager: d_2,
    private val context: Context,
    continuation: Continuation<*>?
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        c_2.n0(lifecycleOwner.lifecycle) {
            // Nothing is collected when adHolder is null.
            AdManager.adHolder?.state?.let { adState ->
                adState.collect { state ->
                    if (state != AdLoadState.Ready) return@collect
                    // The dialog is kept in AdManager and stays up for shortDelayMillis before
                    // showAds runs; one left up by an earlier, cancelled pass is dismissed first.
                    AdManager.loadingDialog?.dismiss()
                    AdManager.loadingDialog =
                        DialogUtils.createLoadingDialog(activity, activity.getString(R.string.loading_ads))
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
