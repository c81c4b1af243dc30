/*
 * Plays the add game's round screen inside MainActivity. setUp turns ads and music off, stores
 * level 3 and builds the activity, and openRound goes from home through the game list to a round
 * for a fixed merge. pick taps the left and right buttons whose emojis match the given codes and
 * waits for the result screen, whose status label the tests then read. The tests cover the
 * choices, the countdown, the stored level, pause, the banner holder, interstitial loading and the
 * failure dialog.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import app.game.EmojiImageTarget
import app.game.ToGameAddFragmentAction
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.shownScreen
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameAddScreenTest {
    /**
     * lateinit because setUp builds it; roundShownAgainKeepsOneBannerHolder uses it to drive the
     * lifecycle again.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", 0)
        // level_game_add is 3, so the round title reads Level 3 and a win should store 4.
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("game_add_banner_collapse_ads", false).putBoolean("native_game_add_result", false)
            .putBoolean("native_game_pause", false).putBoolean("native_game_reward", false)
            .putBoolean("is_music", false).putInt("level_game_add", 3).commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller.get()
    }

    private fun nav() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The same shared wait helper, with 200 as its bound.
     */
    private fun settle(until: () -> Boolean) = emoji.merge.diy.mixer.settle(200, until)

    /** The game list, then a round of the merge of 1f600 (face) and 1f436 (animal). */
    private fun openRound(): GameAddFragment {
        nav().navigate(R.id.action_homeFragment_to_gameFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The merge goes in through ToGameAddFragmentAction's bundle, as the game list would pass
        // it; id 72 and the codes are fixed for every round in this file.
        nav().navigate(R.id.action_gameListFragment_to_gameAddFragment, ToGameAddFragmentAction(EmojiMerge(72, "1f600", "1f436", "20201001")).arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.shownScreen() as GameAddFragment
        // Waits for the merged picture and the third right choice to be drawn before any test
        // reads the choices.
        settle { fragment.binding?.mergeImage?.drawable != null && fragment.binding?.rightEmoji3?.drawable != null }
        return fragment
    }

    private fun pick(fragment: GameAddFragment, left: String, right: String) {
        val b = fragment.binding!!
        // indexOfFirst gives -1 for a code that is not among the three choices, and the list
        // lookup then throws, so picking an emoji that is not shown fails the test.
        listOf(b.btnLeft1, b.btnLeft2, b.btnLeft3)[fragment.leftEmojis.indexOfFirst { it.code == left }].performClick()
        listOf(b.btnRight1, b.btnRight2, b.btnRight3)[fragment.rightEmojis.indexOfFirst { it.code == right }].performClick()
        // Waits for the result screen whether the pick wins or loses.
        settle { nav().currentDestination!!.id == R.id.gameResultFragment }
    }

    /**
     * Read from the activity, since the result screen has replaced the round.
     */
    private fun status() = activity.findViewById<TextView>(R.id.tv_status)!!.text.toString()

    @Test
    fun roundShowsTheMergeAndTheAnswerAmongTwoOthersOfItsCategory() {
        val fragment = openRound()
        val b = fragment.binding!!
        assertEquals("Level 3", b.tvTitle.text.toString())
        // Each side offers three emojis of the answer's category; three distinct left codes mean
        // the answer sits among two others.
        assertEquals(listOf("face", "face", "face"), fragment.leftEmojis.map { it.category })
        assertEquals(listOf("animal", "animal", "animal"), fragment.rightEmojis.map { it.category })
        assertEquals(3, fragment.leftEmojis.map { it.code }.toSet().size)
        assertTrue(fragment.leftEmojis.any { it.code == "1f600" } && fragment.rightEmojis.any { it.code == "1f436" })
        // A fourth left button exists in the layout but stays hidden.
        assertEquals(View.GONE, b.btnLeft4.visibility)
        // A 60 s countdown, one second a tick, shown in the count label.
        settle { b.countText.text.toString() == fragment.timeLeft.toString() }
        // 60 is excluded, so at least one tick has run, and 0 is excluded, so the round has not
        // ended.
        assertTrue(fragment.timeLeft in 1..59)
        assertEquals(fragment.timeLeft.toString(), b.countText.text.toString())
    }

    @Test
    fun rightPairWinsAndRaisesTheLevel() {
        val fragment = openRound()
        pick(fragment, "1f600", "1f436")
        assertEquals(R.id.gameResultFragment, nav().currentDestination!!.id)
        assertEquals(activity.getString(R.string.successful), status())
        // A win raises the stored level from 3 to 4.
        assertEquals(4, AppPreferences.getLevelGameAdd())
    }

    @Test
    fun winShownAgainAfterTheMergedPictureKeepsItsLevel() {
        // Win, then open the merged picture and come back to the result screen.
        pick(openRound(), "1f600", "1f436")
        activity.findViewById<View>(R.id.btn_emoji_result)!!.performClick()
        settle { nav().currentDestination!!.id == R.id.emojiMixResultFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        settle { activity.findViewById<TextView>(R.id.tv_level) != null }
        // Coming back must not raise the level a second time, and the label still shows Level 3,
        // the round that was won.
        assertEquals(4, AppPreferences.getLevelGameAdd())
        assertEquals("Level 3", activity.findViewById<TextView>(R.id.tv_level)!!.text.toString())
    }

    @Test
    fun roundShownAgainKeepsOneBannerHolder() {
        AppPreferences.preferences.edit().putBoolean("game_add_banner_collapse_ads", true).commit()
        val fragment = openRound()
        // Pause, stop, start and resume run the round's lifecycle callbacks again; the holder must
        // still hold one banner view, not two.
        controller.pause().stop().start().resume()
        assertEquals(1, fragment.binding!!.adsContainer.childCount)
    }

    @Test
    fun wrongPairLosesAndTimeRunningOutTimesOut() {
        val fragment = openRound()
        // Any left emoji other than the answer will do; one exists because the three left codes
        // are distinct.
        val wrong = fragment.leftEmojis.first { it.code != "1f600" }.code
        pick(fragment, wrong, "1f436")
        assertEquals(activity.getString(R.string.failed), status())
        // A loss leaves the stored level at 3.
        assertEquals(3, AppPreferences.getLevelGameAdd())

        // Pops back to the game list while keeping it, then starts a new round with the same
        // merge.
        nav().popBackStack(R.id.gameListFragment, false)
        nav().navigate(R.id.action_gameListFragment_to_gameAddFragment, ToGameAddFragmentAction(EmojiMerge(72, "1f600", "1f436", "20201001")).arguments)
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.shownScreen() as GameAddFragment
        // With one second left, the countdown reaches its end on the next tick, so the test does
        // not wait a full minute.
        next.timeLeft = 1
        settle { nav().currentDestination!!.id == R.id.gameResultFragment }
        assertEquals(activity.getString(R.string.time_out), status())
    }

    @Test
    fun theRoundLoadsTheGameInterstitialUnderItsOwnFlag() {
        // Only the second interstitial flag is on, so the round must load its ad under
        // inters_collection_2 rather than the collection flag.
        AppPreferences.preferences.edit().putBoolean("inters_collection", false).putBoolean("inters_collection_2", true).commit()
        // The interstitial object is shared across tests; destroying it first makes its status
        // reflect this round's load only.
        app.ads3.AdConfig.gameInterstitial.destroy()
        openRound()
        // Loading is asynchronous, so either Loading or Ready counts as started.
        assertTrue(app.ads3.AdConfig.gameInterstitial.status() in setOf(adcore.AdLoadState.Loading, adcore.AdLoadState.Ready))
    }

    @Test
    fun pauseStopsTheCountdownUntilContinue() {
        val fragment = openRound()
        fragment.binding!!.btnPause.performClick()
        // Shows the pause dialog synchronously, without idling the looper.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PauseGameDialog") as DialogFragment
        val count = fragment.timeLeft
        // A real 1.3 s wait and then idling lets any one-second tick that came due run; an
        // unchanged timeLeft shows pause stopped the countdown.
        Thread.sleep(1300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, fragment.timeLeft)
        dialog.requireView().findViewById<View>(R.id.btn_continue)!!.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(fragment.isPaused)
        // After Continue, the countdown must move below the value it had when paused.
        settle { fragment.timeLeft < count }
        assertTrue(fragment.timeLeft < count)
    }

    @Test
    fun aPictureThatFailsOpensTheWrongAnswerDialogWhoseButtonLeaves() {
        val fragment = openRound()
        // Reports a failed picture load straight to the round through an EmojiImageTarget built on
        // the fragment.
        EmojiImageTarget(fragment).onLoadFailed(null)
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("WrongDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_yes)!!.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        // The Yes button dismisses the dialog and leaves the round for the game list.
        assertNull(activity.supportFragmentManager.findFragmentByTag("WrongDialog"))
        assertEquals(R.id.gameListFragment, nav().currentDestination!!.id)
    }
}
