/*
 * Walks the settings screen and its feedback screen from home: the music switch, share, rate,
 * policy, feedback and the send button. Like the language tests, it runs under a plain Application
 * with the preference store opened by hand. It moves between screens only by clicking and then
 * running pending fragment work.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputEditText
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import settings.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
    }

    /**
     * Looks the id up in the activity's current layout and fails at once if it is absent.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun tap(id: Int) {
        view<View>(id).performClick()
        // Runs the screen change without idling the looper (home's endless animation never lets
        // it settle).
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
    }

    private fun current() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    private fun openSettings() {
        tap(R.id.setting)
        assertEquals(R.id.settingFragment, current())
    }

    @Test
    fun settingsStoreMusicShareRateAndLeadOn() {
        // Every media source gets 100 ms duration and no preparation delay, so the music player
        // can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // The test expects onScreenReady to start the music, which the switch then controls.
        activity.onScreenReady()
        openSettings()
        val switch = view<SwitchCompat>(R.id.switch_music)
        assertTrue(switch.isChecked)
        assertTrue(activity.mediaPlayer!!.isPlaying)
        // Turning the switch off stores the setting and stops the playing music.
        switch.performClick()
        assertFalse(AppPreferences.isMusic())
        assertFalse(activity.mediaPlayer!!.isPlaying)

        tap(R.id.btn_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT, and its text must end with the store
        // page for this package.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + activity.packageName))

        // No store app answers market://, so the store's web page opens.
        val web = "https://play.google.com/store/apps/details?id=" + activity.packageName
        // With checkActivities on, startActivity throws when no activity resolves the intent. Only
        // the web page's VIEW intent gets a ResolveInfo, so the rate button must fall back to the
        // web page.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo())
        shadowOf(activity.application).checkActivities(true)
        tap(R.id.rate_app)
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
        // Turned off again so later starts need no resolver.
        shadowOf(activity.application).checkActivities(false)

        tap(R.id.btn_policy)
        assertEquals(R.id.policyFragment, current())
        tap(R.id.btn_back)
        assertEquals(R.id.settingFragment, current())
        // The switch keeps its off state when settings is rebuilt after the policy screen.
        assertFalse(view<SwitchCompat>(R.id.switch_music).isChecked)

        tap(R.id.btn_feedback)
        assertEquals(R.id.feedbackFragment, current())
        tap(R.id.btn_back)
        // Two backs take feedback to settings, then settings to home.
        tap(R.id.btn_back)
        assertEquals(R.id.homeFragment, current())
    }

    @Test
    fun feedbackSendsOnlyWithTextAndClearsOnStop() {
        openSettings()
        tap(R.id.btn_feedback)
        val send = view<View>(R.id.btn_send)
        val icon = view<ImageView>(R.id.img_btn_send)
        val text = view<TextInputEditText>(R.id.edt_feedback)
        // Send is enabled only while the field has text, and the icon changes between its enabled
        // and disabled drawables along with it.
        assertFalse(send.isEnabled)
        text.setText("Nice")
        assertTrue(send.isEnabled)
        assertEquals(R.drawable.ic_send, shadowOf(icon.drawable).createdFromResId)
        text.setText("")
        assertFalse(send.isEnabled)
        assertEquals(R.drawable.ic_send_disable, shadowOf(icon.drawable).createdFromResId)

        text.setText("Nice")
        tap(R.id.btn_send)
        assertEquals("Sent feedback successfully!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.settingFragment, current())

        tap(R.id.btn_feedback)
        val again = view<TextInputEditText>(R.id.edt_feedback)
        again.setText("Later")
        tap(R.id.btn_back)
        assertEquals(R.id.settingFragment, current())
        // The old field is read after back, and leaving the feedback screen must have cleared its
        // text.
        assertEquals("", again.text.toString())
    }
}
