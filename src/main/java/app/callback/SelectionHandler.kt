/*
 * Applies one list-item pick to the screen that owns the adapter, and the constructor's flag
 * chooses between two paths. With flag 0, an Emoji picked from a GameWordAdapter fills the first
 * empty word slot of the holder's fragment. That path updates the fragment and adapter, loads the
 * emoji drawable with Glide into the matching view, and plays a "select" sound. With any other
 * flag, a LanguageItem from a LanguageAdapter is stored as the selected language on a
 * LanguageActivity or LanguageFragment, chosen by the callback's kind.
 */
package app.callback

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.gameword.ui.GameWordDismissAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import emoji.db.CallbackAdapter
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.activity.LanguageActivity
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.LanguageFragment
import kotlinx.coroutines.launch
import languages.LanguageItem
import settings.AppPreferences

/**
 * The flag must match the argument types: 0 needs a GameWordAdapter with an Emoji, and any other
 * value needs a LanguageAdapter with a LanguageItem. Otherwise the casts in run throw
 * ClassCastException.
 */
class SelectionHandler (private val adapter: RecyclerView.Adapter<*>,
                        private val data: Any, private val flag: Int) : Runnable {
    override fun run() {
        when (flag) {
            0 -> {
                val value = adapter as GameWordAdapter
                val ref = value.holder
                // With a null holder the pick is dropped with no effect.
                if (ref != null) {
                    val emoji = data as Emoji
                    val frag = ref.fragment
                    // Skipping detached fragments avoids the IllegalStateException that
                    // requireContext and requireActivity throw when the fragment is not added.
                    if (frag.isAdded) {
                        // The first pick fills the left slot, the second one the right slot
                        if (frag.firstWord == "") {
                            frag.firstWord = emoji.code
                            // The adapter gets its own copy of the word before
                            // notifyDataSetChanged, which rebinds every row with it.
                            frag.gameWordAdapter.leftWord = emoji.code
                            frag.gameWordAdapter.notifyDataSetChanged()
                            // getIdentifier returns 0 when no drawable has the image name
                            // (emoji_ plus the code).
                            val drawableResourceId: Int = frag.resources.getIdentifier(
                                emoji.getEmojiImgName(), "drawable",
                                frag.requireContext().packageName
                            )
                            Glide.with(frag.requireContext()).load(drawableResourceId)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(frag.binding!!.leftEmojiView)
                            (frag.requireActivity() as MainActivity).playSound(
                                "select",
                                GameWordDismissAction(frag, 1)
                            )
                        } else if (frag.secondWord == "") {
                            frag.secondWord = emoji.code
                            frag.gameWordAdapter.rightWord = emoji.code
                            frag.gameWordAdapter.notifyDataSetChanged()
                            val drawableResourceId: Int = frag.resources.getIdentifier(
                                emoji.getEmojiImgName(), "drawable",
                                frag.requireContext().packageName
                            )
                            Glide.with(frag.requireContext()).load(drawableResourceId)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(frag.binding!!.rightEmojiView)
                            (frag.requireActivity() as MainActivity).playSound(
                                "select",
                                GameWordDismissAction(frag, 2)
                            )
                        }
                    }
                }
            }
            else -> {
                // Every flag other than 0 lands here, for example 1 or -1.
                val langAdapter = adapter as LanguageAdapter
                val callback = langAdapter.callback
                if (callback != null) {
                    val languageMode = data as LanguageItem
                    // This local kind shadows the constructor's flag. A kind of 0 sends the pick
                    // to a LanguageActivity, and any other value sends it to a LanguageFragment.
                    val flag = (callback as CallbackAdapter).kind
                    val ref = callback.target
                    when (flag) {
                        0 -> {
                            // Only when isNativeLanguage2 is true does the activity drop its
                            // nativeAd, show the progress bar and hide the content.
                            if (AppPreferences.isNativeLanguage2()) {
                                val frag = ref as LanguageActivity
                                frag.nativeAd = null
                                if (AppPreferences.isNativeLanguage2()) {
                                    frag.binding!!.progressBar.visibility = View.VISIBLE
                                    frag.binding!!.contentView.visibility = View.GONE
                                    // Cancelling the previous job first leaves at most one job
                                    // stored on the activity.
                                    frag.job?.cancel()
                                    // The launched block shows the content again when it runs in
                                    // the activity's lifecycleScope.
                                    frag.job = frag.lifecycleScope.launch {
                                        frag.binding!!.progressBar.visibility = View.GONE
                                        frag.binding!!.contentView.visibility = View.VISIBLE
                                    }
                                }
                            }
                            val frag = ref as LanguageActivity
                            // Both the screen and its adapter get the code before
                            // notifyDataSetChanged, so the rebind reads the new selection.
                            frag.selectedLanguage = languageMode.code
                            frag.adapterLanguage.selectedLanguage = languageMode.code
                            frag.adapterLanguage.notifyDataSetChanged()
                        }
                        else -> {
                            // This is the same update as the activity branch, without the progress
                            // handling.
                            val frag = ref as LanguageFragment
                            frag.selectedLanguage = languageMode.code
                            frag.adapterLanguage.selectedLanguage = languageMode.code
                            frag.adapterLanguage.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
