/*
 * Checks the game list, the reward screen and the generated navigation arguments, starting with
 * MainActivity at home. openHome assigns preferences, turns off the home banner and the reward
 * native ad, and builds the activity. nav and settle navigate and then run the nav host's pending
 * fragment transactions synchronously, without idling the main looper. Each test stores its levels
 * or flags before navigating, because the screens read them when they are shown.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.game.ActionGameAddToResult
import app.game.GameAddFragmentArgs
import app.game.ResultFragmentArgs
import app.game.ToGameAddFragmentAction
import app.game.ToGameRewardFragmentAction
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import settings.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun openHome() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("native_game_reward", false).commit()
        activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
    }

    private fun nav() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * Navigation commits through the nav host's child fragment manager; running its pending
     * transactions creates the new destination's views before findViewById looks for them.
     */
    private fun settle() {
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
    }

    /**
     * The !! fails the test at once when the view is missing from the current screen.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun openReward(type: String) {
        // Navigates by destination id with a hand-built bundle whose typeGame chooses the game.
        nav().navigate(R.id.gameRewardFragment, Bundle().apply { putString("typeGame", type) })
        settle()
        assertEquals(R.id.gameRewardFragment, nav().currentDestination!!.id)
    }

    @Test
    fun rewardOfTheAddGameShowsWhatWasReceived() {
        AppPreferences.preferences.edit().putInt("level_game_add", 21).commit()
        // The add game's type string is taken from the action's default argument instead of being
        // written out here.
        openReward(ToGameRewardFragmentAction().arguments.getString("typeGame")!!)
        assertEquals(activity.getString(R.string.you_have_received), view<TextView>(R.id.tvDetail).text.toString())
        // The reward for the add game hides the Home button.
        assertEquals(View.GONE, view<View>(R.id.btnHome).visibility)
    }

    @Test
    fun wordGameFinishedStartsOverAndHomeLeadsHome() {
        // last is the number of entries GameWordData holds, so level last + 1 is past the final
        // word; the screen must show the defeated text and reset the stored level to 1.
        val last = GameWordData.CREATOR.create(activity).size
        AppPreferences.preferences.edit().putInt("level_game_word", last + 1).commit()
        openReward("word")
        assertEquals(activity.getString(R.string.you_have_defeated), view<TextView>(R.id.tvDetail).text.toString())
        assertEquals(activity.getString(R.string.play_again), view<TextView>(R.id.tvAction).text.toString())
        assertEquals(1, AppPreferences.getLevelGameWord())
        assertEquals(View.VISIBLE, view<View>(R.id.btnHome).visibility)
        view<View>(R.id.btnHome).performClick()
        settle()
        assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
    }

    @Test
    fun gameListShowsTheLevelOfEachGameAndItsFrame() {
        AppPreferences.preferences.edit().putInt("level_game_add", 21).putInt("level_game_word", 3)
            .putBoolean("native_game_pause", false).putBoolean("already_show_rate", true).commit()
        nav().navigate(R.id.action_homeFragment_to_gameFragment)
        settle()
        // Each level is the your_level string, a space and the stored number: 21 for add and 3 for
        // word.
        assertEquals(activity.getString(R.string.your_level) + " 21", view<TextView>(R.id.tvLevelGame).text.toString())
        assertEquals(activity.getString(R.string.your_level) + " 3", view<TextView>(R.id.tvLevelGameWord).text.toString())
        // With add at level 21 its frame is visible, while word at level 3 leaves its frame
        // invisible.
        assertEquals(View.VISIBLE, view<View>(R.id.imgRewardAdd).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.imgRewardWord).visibility)
    }

    @Test
    fun gameListBackAndSystemBackLeadHome() {
        AppPreferences.preferences.edit().putBoolean("native_game_pause", false).putBoolean("already_show_rate", true).commit()
        // Both back routes run in one loop; each pass navigates from home again, so the second
        // pass starts where the first one returned.
        for (back in listOf({ view<View>(R.id.btnBack).performClick() }, { activity.onBackPressedDispatcher.onBackPressed() })) {
            nav().navigate(R.id.action_homeFragment_to_gameFragment)
            settle()
            assertEquals(R.id.gameListFragment, nav().currentDestination!!.id)
            back()
            settle()
            assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
        }
    }

    @Test
    fun theMergeTravelsToTheResultAndBackToTheReplay() {
        val merge = EmojiMerge(7, "1f600", "1f602", "f")
        // The second boolean of ActionGameAddToResult arrives as isTimeout, and the merge passes
        // through the bundle unchanged.
        val result = ResultFragmentArgs.fromBundle(ActionGameAddToResult(false, true, "1f600", "1f621", merge).arguments)
        assertEquals(merge, result.emojiMerge)
        assertEquals(true, result.isTimeout)
        assertEquals(merge, GameAddFragmentArgs.fromBundle(ToGameAddFragmentAction(merge).arguments).emojiMerge)
        // With no argument given, the reward action's type defaults to add.
        assertEquals("add", GameRewardFragmentArgs.fromBundle(ToGameRewardFragmentAction().arguments).type)
    }

    @Test
    fun lossNextGoesThroughTheGameInterstitialToTheSameMerge() {
        AppPreferences.preferences.edit().putBoolean("inters_collection", true).putBoolean("native_game_add_result", false).commit()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val merge = EmojiMerge(7, "1f600", "1f602", "f")
        // Both booleans false give a lost round that did not time out, reached directly by
        // destination id.
        nav().navigate(R.id.gameResultFragment, ActionGameAddToResult(false, false, "1f600", "1f621", merge).arguments)
        settle()
        view<View>(R.id.btn_next).performClick()
        settle()
        assertEquals(R.id.gameAddFragment, nav().currentDestination!!.id)
        // Next must open a new round for the same merge, read from the new back-stack entry's
        // arguments.
        assertEquals(merge, GameAddFragmentArgs.fromBundle(nav().currentBackStackEntry!!.arguments!!).emojiMerge)
    }
}
