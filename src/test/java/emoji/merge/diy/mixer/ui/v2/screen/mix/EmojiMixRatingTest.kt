/*
 * Checks the rate prompt the mix screen raises when the user comes back from a merge result.
 * returnWithFlag builds the activity, merges the first two face emojis, presses back, and returns
 * the dialog found by tag, or null if none came. Stars set the dialog's rating, and the rate
 * button sends low ratings to the feedback screen and high ones to a store page. A stored
 * already-shown flag suppresses the prompt, and showing the prompt sets that flag.
 */
package emoji.merge.diy.mixer.ui.v2.screen.mix

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.destinationId
import emoji.merge.diy.mixer.gridCell
import emoji.merge.diy.mixer.shownScreen
import emoji.merge.diy.mixer.ui.v2.MainActivity
import id.RatingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import settings.AppPreferences

/** The rate prompt on the mix screen, raised on return from the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiMixRatingTest {

    /**
     * Nullable, so closeActivity does nothing if a test never built the activity.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity

    // Ends the screens' jobs with the activity, so none runs on into a later test.
    @org.junit.After
    fun closeActivity() {
        controller?.pause()?.stop()?.destroy()
    }

    @Before
    fun setUp() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", 0)
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("merge_banner_collapse_ads", false).putBoolean("native_result", false)
            .putBoolean("is_random_merge", false).putBoolean("is_music", false).commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    private fun settle(until: () -> Boolean) = emoji.merge.diy.mixer.settle(150, until)

    /** Merges the first two face emojis, raises the flag on the result screen and goes back. */
    private fun returnWithFlag(): RatingDialog? {
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller!!.get()
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_mixEmojiFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val mix = activity.shownScreen() as EmojiMixFragment
        settle { mix.binding.recyclerViewItem.adapter!!.itemCount > 0 }
        mix.gridCell(0).performClick()
        settle { mix.gridCell(0).alpha < 1f }
        mix.gridCell(1).performClick()
        settle { mix.binding.btnMergeEmoji.visibility == View.VISIBLE }
        mix.binding.btnMergeEmoji.performClick()
        settle { activity.destinationId() == R.id.emojiMixResultFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // The wait needs both the mix destination and the dialog; dialog() is read again
        // afterward, so a prompt that never came yields null.
        settle { activity.destinationId() == R.id.emojiMixFragment && dialog() != null }
        return dialog()
    }

    /**
     * The dialog sits in the mix fragment's parent manager under its tag; the result is null when
     * the shown screen is not mix or no fragment has the tag.
     */
    private fun dialog() = (activity.shownScreen() as? EmojiMixFragment)?.parentFragmentManager?.findFragmentByTag("RatingUsDialog") as RatingDialog?

    @Test
    fun lowRatingOpensFeedbackOnce() {
        val dialog = returnWithFlag()!!
        // Showing the prompt stores the already-shown flag and clears the view model's prompt
        // state.
        assertTrue(AppPreferences.isAlreadyShowRate())
        assertFalse((activity.shownScreen() as EmojiMixFragment).emojiMixViewModel.ratingPromptState.value as Boolean)

        dialog.binding.imgStar2.performClick()
        // The second star sets a rating of 2, which routes to feedback.
        assertEquals(2, dialog.rating)
        dialog.binding.btnRate.performClick()
        settle { activity.destinationId() == R.id.feedbackFragment }
        assertEquals(R.id.feedbackFragment, activity.destinationId())
    }

    @Test
    fun highRatingOpensTheStorePage() {
        val dialog = returnWithFlag()!!
        // Four stars route to an ACTION_VIEW intent for a market details page.
        dialog.binding.imgStar4.performClick()
        dialog.binding.btnRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().startsWith("market://details?id="))
    }

    @Test
    fun noPromptOnceShown() {
        // With the flag already stored, no prompt appears and the helper returns null.
        AppPreferences.preferences.edit().putBoolean("already_show_rate", true).commit()
        assertNull(returnWithFlag())
    }
}
