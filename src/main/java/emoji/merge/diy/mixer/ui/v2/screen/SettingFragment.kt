/*
 * Builds the settings screen: it binds the layout, restores the music switch from stored
 * preferences, and wires each row to navigation, the share sheet or the store page. Every
 * navigation goes through navigateTo, which waits until the fragment is attached and then hands
 * the directions to MainActivity together with this screen's destination id. createBinding
 * produces the binding that onViewCreated reads, so onViewCreated can use every binding field
 * without null checks. The music switch both stores its new value and starts or pauses the
 * activity's media player when one exists.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.NavDirections
import base.BaseBindingFragment
import com.bumptech.glide.c_2
import databinding.SettingBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import app.tracking.y_2
import settings.AppPreferences

class SettingFragment : BaseBindingFragment<SettingBinding>() {

    /**
     * Routes every button on this screen and passes R.id.settingFragment to navigateSafely
     * alongside the directions, so the activity receives both the target and the screen the
     * request came from.
     */
    fun navigateTo(navDirections: NavDirections) {
        // While the fragment is not added, requireActivity would throw, so the call is re-posted
        // to the main looper after 500 ms and keeps retrying every 500 ms until isAdded is true.
        if (!isAdded) {
            // Fallback nếu fragment chưa được attach
            Handler(Looper.getMainLooper()).postDelayed({
                navigateTo(navDirections)
            }, 500)
            return
        }

        val mainActivity = requireActivity() as MainActivity
        mainActivity.navigateSafely(navDirections, R.id.settingFragment)
    }

    // Inflates the layout and looks up every required view
    override fun createBinding(): SettingBinding {
        val view = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        // id is set to each view's id before that view's lookup, so when a lookup yields null the
        // chain falls through and the exception names that view; a missing btn_policy, for
        // example, leaves id at R.id.btn_policy.
        var id = R.id.btn_back
        val btnBack = c_2.X(R.id.btn_back, view) as ImageView?
        if (btnBack != null) {
            id = R.id.btn_feedback
            val btnFeedback = c_2.X(R.id.btn_feedback, view) as LinearLayout?
            if (btnFeedback != null) {
                id = R.id.btn_policy
                val btnPolicy = c_2.X(R.id.btn_policy, view) as LinearLayout?
                if (btnPolicy != null) {
                    id = R.id.btn_share
                    val btnShare = c_2.X(R.id.btn_share, view) as LinearLayout?
                    if (btnShare != null) {
                        id = R.id.btn_sound
                        // btn_sound must be present in the layout, but it is not passed into
                        // SettingBinding.
                        if (c_2.X(R.id.btn_sound, view) as LinearLayout? != null) {
                            id = R.id.rate_app
                            val rateApp = c_2.X(R.id.rate_app, view) as LinearLayout?
                            if (rateApp != null) {
                                id = R.id.switch_music
                                val switchMusic = c_2.X(R.id.switch_music, view) as SwitchCompat?
                                if (switchMusic != null) {
                                    // The root is cast to LinearLayout, so the layout's top
                                    // element must be one, or this cast throws ClassCastException.
                                    return SettingBinding(
                                        view as LinearLayout, btnBack, btnFeedback, btnPolicy, btnShare, rateApp,
                                        switchMusic
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e(TAG_SETTING_SCREEN, SettingFragment::class.java.simpleName)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            btnBack.setOnClickListener { navigateTo(SettingFragmentDirections.actionSettingFragmentToHomeFragment()) }
            // The stored value is applied before the listener is attached, so restoring the switch
            // does not call setMusic or touch the player.
            switchMusic.isChecked = AppPreferences.isMusic()
            // With no media player the preference is still saved; only the start or pause step is
            // skipped.
            switchMusic.setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.setMusic(isChecked)
                (requireActivity() as MainActivity).mediaPlayer?.let { if (isChecked) it.start() else it.pause() }
            }

            btnFeedback.setOnClickListener { navigateTo(SettingFragmentDirections.actionSettingFragmentToFeedbackFragment()) }
            btnShare.setOnClickListener {
                // A plain-text ACTION_SEND carries a store link built from this app's package
                // name, and createChooser with a null title makes the system show its picker.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "Come on! Duet with me! The Emoji connoisseur game is so much fun! https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                    )
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
            btnBack.setOnClickListener { navigateTo(SettingFragmentDirections.actionSettingFragmentToHomeFragment()) }
            rateApp.setOnClickListener {
                // The market scheme opens the store app directly, and FLAG_ACTIVITY_NO_HISTORY
                // keeps that activity out of the history stack once the user leaves it.
                try {
                    val url = "market://details?id=${requireContext().packageName}"
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val url = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            btnPolicy.setOnClickListener {
                navigateTo(SettingFragmentDirections.actionSettingFragmentToPolicyFragment())
            }
        }

    }

    companion object {
        const val TAG_SETTING_SCREEN: String = "SettingScreen"

    }
}
