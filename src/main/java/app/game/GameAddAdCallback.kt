package app.game

import w3.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment
import app.game.ToGameAddFragmentAction as ShowResult

class GameAddAdCallback(
    val fragment: GameAddResultFragment,
    val callId: Int,
) : com.bumptech.glide.d_2() {



    override fun J(adPlace: String) {
        when (callId) {
            0->{
                    // The isAdded check applies only when callId is 0; the else branch calls
                    // navigateToResult without checking whether the fragment is still attached.
                    if (fragment.isAdded) {
                        fragment.navigateToResult(ShowResult(fragment.emojiMerge))
                    }
            }
            else->{
                var showResult = ShowResult(null)
                fragment.navigateToResult(showResult)
            }
        }

    }

    override fun I(adPlace: String) {
        // Both branches do the same thing, so callId has no effect on the outcome here.
        when (callId) {
           0 ->{
                AdManager.pause()
            }

            else ->{
                AdManager.pause()
            }
        }
    }

    override fun K(adPlace: String, error: AdError) {
        when (callId) {
            0 -> {
                // The superclass handling runs before navigation, so its effects come before the
                // result screen.
                super.K(adPlace, error)
                if (fragment.isAdded) {
                    fragment.navigateToResult(ShowResult(fragment.emojiMerge))
                }
            }

            else -> {
                super.K(adPlace, error)
                var showResult = ShowResult(null)
                fragment.navigateToResult(showResult)
            }
        }

    }

    override fun L(adPlace: String, error: AdError) {
        when(callId){
            0->{
                super.L(adPlace, error)
                if (fragment.isAdded) {
                    fragment.navigateToResult(ShowResult(fragment.emojiMerge))
                }
            }

            else->{
                super.L(adPlace, error)
                fragment.navigateToResult(ShowResult(null))
            }
        }

    }

    override fun O(paidValue: AdValue, responseInfo: ResponseInfo?) {
        // Both branches report identical arguments; only paidValue and responseInfo vary from call
        // to call.
        when(callId){
            0->{
                app.tracking.y_2.c("IntersAll-More-GameAddResult", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", paidValue, responseInfo)
            }
            else->{
                app.tracking.y_2.c("IntersAll-More-GameAddResult", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", paidValue, responseInfo)
            }
        }

    }
}
