/*
 * Drives the in-app language screen opened from home. Picking a language stores its code and
 * restarts the app through the splash. The next MainActivity then comes up in that locale with the
 * language marked, and Done leads to settings. The tests run under a plain Application, so the
 * preference store is opened by hand.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.LocaleList
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppPreferences
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageScreenTest {

    @Before
    fun openStore() {
        // Runs once the language screen is in the build (it waits for SelectionHandler and SplashActivity).
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false).commit()
    }

    @After
    fun resetLocale() {
        // The default LocaleList is process-wide and one test sets Russian, so it is put back to
        // US English after every test.
        LocaleList.setDefault(LocaleList(Locale.US))
    }

    private fun openLanguage(activity: MainActivity): RecyclerView {
        activity.findViewById<View>(R.id.Language)!!.performClick()
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        // A 1080×1920 frame lets the list bind all nine rows, which the listing test relies on
        // when it compares the row count with the adapter's item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun pick(list: RecyclerView, name: String) =
        rows(list).first { it.findViewById<TextView>(R.id.tvLanguage)!!.text == name }.performClick()

    /**
     * single fails when no row or more than one row is marked, so this also checks that there is
     * exactly one selection.
     */
    private fun marked(list: RecyclerView): String =
        rows(list)
            .single { it.findViewById<View>(R.id.ivSelected)!!.visibility == View.VISIBLE }
            .findViewById<TextView>(R.id.tvLanguage)!!.text.toString()

    @Test
    fun pickRestartsInThatLanguageAndDoneGoesToSettings() {
        val first = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        val list = openLanguage(first)
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.btnBack)!!.visibility)
        // English is marked because the default locale is US English.
        assertEquals("English", marked(list))

        pick(list, "Français")
        assertEquals("fr", AppPreferences.getLanguage2())
        // Picking restarts through SplashActivity with CLEAR_TASK and NEW_TASK, which replaces the
        // whole task.
        val restart = shadowOf(first).nextStartedActivity
        assertEquals("emoji.merge.diy.mixer.ui.activity.SplashActivity", restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)

        // The splash has run: the app is no longer on its first open.
        AppPreferences.clearFirstOpenApp()
        // A fresh MainActivity plays the restarted app, and its resources' first locale must be
        // fr.
        val again = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        assertEquals("fr", again.resources.configuration.locales[0].language)
        val relisted = openLanguage(again)
        // Once the first open is over the back button shows, whereas it was invisible before.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.btnBack)!!.visibility)
        assertEquals("Français", marked(relisted))

        again.findViewById<View>(R.id.btnDone)!!.performClick()
        again.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        assertEquals(R.id.settingFragment, Navigation.findNavController(again, R.id.nav_host_fragment).currentDestination!!.id)
        // The settings title now reads in French.
        assertEquals("Paramètres", again.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun listOffersExactlyTheSupportedLanguagesAndMarksTheDevicesOwn() {
        LocaleList.setDefault(LocaleList(Locale("ru")))
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        val list = openLanguage(activity)
        val names = rows(list).map { it.findViewById<TextView>(R.id.tvLanguage)!!.text.toString() }
        assertEquals(listOf("English", "العربية", "Deutsch", "Español", "Français", "Bahasa Indonesia", "Português", "Русский", "Türkçe"), names)
        assertEquals(list.adapter!!.itemCount, names.size)
        // Russian is marked because it is the device locale set above.
        assertEquals("Русский", marked(list))

        pick(list, "Türkçe")
        assertEquals("tr", AppPreferences.getLanguage2())
    }

    @Test
    fun languageRestoredBehindSettingsWithoutItsViewClosesCleanly() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        // Done goes to settings and leaves language on the back stack. recreate then restores it
        // without its view, and destroying the activity must not fail.
        openLanguage(controller.get()).rootView.findViewById<View>(R.id.btnDone)!!.performClick()
        controller.recreate()
        assertEquals(R.id.settingFragment, Navigation.findNavController(controller.get(), R.id.nav_host_fragment).currentDestination!!.id)
        controller.pause().stop().destroy()
    }
}
