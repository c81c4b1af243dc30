/*
 * Opens the word game's result screen for a lost round with fixed word data, then checks its
 * pictures and its Next button. openResult resets caches and preferences, builds the activity,
 * goes from home through the game list to the result with a bundle of isWin, isTimeout and
 * gameWordData, and idles the looper. One test drives layout and pre-draw by hand until all four
 * image views hold drawables; the other leaves with Next before the pictures load and then runs
 * the lookup's late callback itself.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.word

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import app.dispatch.DispatchRunnable
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.shownScreen
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import settings.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameWordResultEmojiTest {

    /** Opens the word result of a lost HOTDOG round. */
    private fun openResult(): GameWordResultFragment {
        // The same reset and flag setup as the other screen tests, done here because there is no
        // setUp.
        emoji.merge.diy.mixer.resetLibraryCaches()
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", 0)
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("native_game_word_result", false).putBoolean("is_music", false)
            .putBoolean("inters_collection", false).putBoolean("native_game_pause", false).putBoolean("already_show_rate", true).commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        // The word and its two emoji codes are all the result screen needs to show the answer.
        val data = GameWordData().apply { word = "HOTDOG"; left = "1f600"; right = "1f436" }
        val args = android.os.Bundle().apply {
            // These keys are the arguments the result screen reads: a loss that did not time out,
            // plus the word data.
            putBoolean("isWin", false); putBoolean("isTimeout", false); putParcelable("gameWordData", data)
        }
        // Reached from the game list, which Next goes back to on its way to the next word.
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        nav.navigate(R.id.action_homeFragment_to_gameFragment)
        // Navigates by destination id, leaving the game list underneath it.
        nav.navigate(R.id.gameWordResultFragment, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.shownScreen() as GameWordResultFragment
    }

    @Test
    fun resultShowsBothAnswerEmojisTwice() {
        val fragment = openResult()
        val activity = fragment.requireActivity()
        val b = fragment.binding!!
        // Glide waits for the image views' size: lay the screen out and let it draw.
        val root = activity.window.decorView
        // A fixed 1080 by 1920 size gives every image view a non-zero size to load into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // At most 200 passes with 20 ms sleeps, stopping as soon as all four pictures are drawn.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            root.viewTreeObserver.dispatchOnPreDraw()
            // a load begun before the layout waits on the image view's own observer (the screen is not attached to a window)
            listOf(b.imgLeft1, b.imgLeft2, b.imgRight1, b.imgRight2).forEach { it.viewTreeObserver.dispatchOnPreDraw() }
            if (b.imgLeft1.drawable != null && b.imgLeft2.drawable != null && b.imgRight1.drawable != null && b.imgRight2.drawable != null) break
            Thread.sleep(20)
        }
        assertNotNull(b.imgLeft1.drawable)
        assertNotNull(b.imgLeft2.drawable)
        assertNotNull(b.imgRight1.drawable)
        assertNotNull(b.imgRight2.drawable)
    }

    @Test
    fun nextTappedBeforeThePicturesShowLeavesWithoutACrash() {
        val fragment = openResult()
        // The emoji row for 1f600 is read first, so it can be handed to the callback after the
        // screen is gone.
        val emoji = runBlocking { EmojiDatabaseProvider.getInstance(fragment.requireContext()).emojiDao().findEmojiByCode("1f600").first() as Emoji }
        fragment.binding!!.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen must already be removed when the callback runs; the test passes if that run
        // throws nothing.
        assertFalse(fragment.isAdded)
        // What the screen's picture lookup posts to the UI thread once it ends, here after the user left.
        DispatchRunnable(fragment, emoji, emoji, 25).run()
    }
}
