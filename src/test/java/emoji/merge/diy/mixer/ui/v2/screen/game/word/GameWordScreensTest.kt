/*
 * Drives the word game through the real activity under Robolectric. Each test starts at home,
 * navigates to the game or result destination, taps views, and polls the main looper until the
 * expected screen or text appears. Level L always plays words[L - 1]. AppPreferences holds the
 * level that the game screen reads and the result screen advances, so tests set it before opening
 * a screen and check it afterward. The controller and activity built in openHome are shared by
 * every helper. Time moves only through step, settle and waitFor, and pick needs a board that
 * openGame has already filled.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.word

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
class GameWordScreensTest {
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Loaded once per test instance; index i is the entry for level i + 1, which every assertion
     * below relies on.
     */
    private val words = GameWordData.CREATOR.create(RuntimeEnvironment.getApplication())

    @Before
    fun openHome() {
        emoji.merge.diy.mixer.resetLibraryCaches()
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        // The home collapse banner, music and the collection interstitial are switched off, and
        // the level starts at 1, so openGame() with no argument plays words[0]; commit writes
        // before the activity reads.
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false).putBoolean("is_music", false)
            .putBoolean("inters_collection", false).putInt("level_game_word", 1).commit()
        // Every media source gets a 100 ms duration with no preparation delay, so players the
        // screens create can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Brought up to resumed so the nav host and its first destination exist before any test
        // navigates.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller.get()
    }

    // Ends the screen's countdown and loader jobs with it, so none runs on into a later test.
    @After
    fun closeActivity() {
        controller.pause().stop().destroy()
    }

    private fun nav() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The nav host's first child fragment is the destination currently shown; the !! fails fast if
     * the host is missing.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0]

    /** Runs the main looper's due tasks, a bounded number (home's endless animation never lets it settle). */
    private fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /**
     * Commits pending navigation transactions at once, so the new destination's fragment exists
     * before the next lookup.
     */
    private fun settle() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Wall-clock time, not looper time: work on other threads needs real time, so each round
        // runs the looper and then sleeps 20 ms; after 8 s the assertion fails naming what was
        // awaited.
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    private fun openGame(level: Int = 1): GameWordFragment {
        // The level is written before navigating because the game screen takes its entry from it
        // when created.
        AppPreferences.setLevelGameWord(level)
        nav().navigate(R.id.gameWordFragment)
        settle()
        // A board not yet created, or without an adapter, counts as 0 cells through the elvis, so
        // polling goes on instead of throwing.
        waitFor("the board") { (screen() as? GameWordFragment)?.view?.findViewById<RecyclerView>(R.id.rv_emoji)?.adapter?.itemCount ?: 0 > 0 }
        return screen() as GameWordFragment
    }

    /** Taps the board cell holding [code]. */
    private fun pick(game: GameWordFragment, code: String) {
        val board = game.requireView().findViewById<RecyclerView>(R.id.rv_emoji)!!
        // RecyclerView creates no view holders until measured and laid out; an exact 1080 by 2000
        // pass gives holders for the visible cells so the lookup below finds one.
        board.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        board.layout(0, 0, 1080, 2000)
        // A code not on the board gives index -1, no holder and a null-pointer failure here;
        // step() then runs what the click posted.
        board.findViewHolderForAdapterPosition(game.words.indexOfFirst { it.code == code })!!.itemView.performClick()
        step()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun roundShowsTheWordABoardWithBothAnswersAndACountdown() {
        val game = openGame(2)
        val entry = words[1]
        assertEquals(entry.word, text(R.id.tv_word))
        val codes = game.words.map { it.code }
        // The board has exactly the entry's number of cells, no code twice, and holds both answers
        // and every listed emoji.
        assertEquals(entry.number, codes.size)
        assertEquals(codes.size, codes.toSet().size)
        assertTrue(codes.containsAll(listOf(entry.left, entry.right) + entry.emojis))
        // Whatever the label first shows, its first change must read 29s.
        val start = text(R.id.tv_timer)
        waitFor("a tick") { text(R.id.tv_timer) != start }
        assertEquals("29s", text(R.id.tv_timer))
    }

    @Test
    fun rightPairInEitherOrderWinsAndAWrongOneLoses() {
        val entry = words[0]
        val game = openGame()
        // Picking the right answer first still wins, so order does not matter; the first pick
        // appears in the left slot before the second is made.
        pick(game, entry.right)
        waitFor("the first pick shown") { view<ImageView>(R.id.img_left_emoji).drawable != null }
        pick(game, entry.left)
        waitFor("the result") { nav().currentDestination!!.id == R.id.gameWordResultFragment }
        assertEquals(activity.getString(R.string.successful), text(R.id.tv_status))
        assertEquals(entry.word, text(R.id.tv_word1))
        // A win raises the stored level from 1 to 2.
        assertEquals(2, AppPreferences.getLevelGameWord())

        val again = openGame(2)
        // Any cell other than words[1]'s two answers makes the pair wrong, and a loss leaves the
        // level at 2.
        val wrong = again.words.first { it.code != words[1].left && it.code != words[1].right }.code
        pick(again, words[1].left)
        pick(again, wrong)
        waitFor("the result") { nav().currentDestination!!.id == R.id.gameWordResultFragment }
        assertEquals(activity.getString(R.string.failed), text(R.id.tv_status))
        assertEquals(2, AppPreferences.getLevelGameWord())
    }

    @Test
    fun boardLoadLeftMidwayByTheUserEndsQuietly() {
        val game = openGame()
        runBlocking {
            // Launched in runBlocking's single-thread loop, the second load runs only when the
            // test yields, so the back press lands between its steps.
            val load = launch { app.gameword.ui.gameWordLoadEmojisCoroutine(game) }
            yield() // the load takes its first emoji and waits for the next
            view<View>(R.id.btn_back).performClick()
            step()
            assertFalse(game.isAdded)
            load.join()
        }
        // After the interrupted load returns, the board list holds exactly the entry's cell count.
        assertEquals(words[0].number, game.words.size)
    }

    @Test
    fun countdownAtZeroTimesOut() {
        val game = openGame()
        // Lowering wordLimit to 1 lets the running countdown reach zero within the wait instead of
        // after a full round.
        game.wordLimit = 1
        waitFor("the result") { nav().currentDestination!!.id == R.id.gameWordResultFragment }
        assertEquals(activity.getString(R.string.time_out), text(R.id.tv_status))
        // A timeout offers the same retry label as a loss.
        assertEquals(activity.getString(R.string.try_again), text(R.id.tv_next))
    }

    @Test
    fun withoutNetworkThePickOpensTheNoInternetDialogWhichLeavesTheGame() {
        val entry = words[0]
        val game = openGame()
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // With no active network info the app sees itself offline, so completing a pair raises the
        // dialog instead of a result.
        shadowOf(cm).setActiveNetworkInfo(null)
        pick(game, entry.left)
        pick(game, entry.right)
        waitFor("the dialog") { activity.supportFragmentManager.findFragmentByTag("NoInternetActionDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("NoInternetActionDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_no_internet)!!.performClick()
        step()
        assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
        // Leaving through the dialog goes home and leaves no pause dialog behind.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PauseGameDialog"))
    }

    @Test
    fun pauseStopsTheCountdownAndClosingTheDialogResumesIt() {
        val game = openGame()
        view<View>(R.id.img_play).performClick()
        step()
        val pause = activity.supportFragmentManager.findFragmentByTag("PauseGameDialog") as DialogFragment
        assertTrue(game.paused)
        val shown = text(R.id.tv_timer)
        // Wall time passes while paused, and the label must not change.
        Thread.sleep(1500)
        step()
        assertEquals(shown, text(R.id.tv_timer))
        pause.dismiss()
        step()
        assertFalse(game.paused)
        waitFor("a tick") { text(R.id.tv_timer) != shown }

        view<View>(R.id.btn_back).performClick()
        step()
        assertEquals(R.id.homeFragment, nav().currentDestination!!.id)
        // The dismissed pause dialog may still be found by tag, so only a different instance
        // counts as a leftover.
        assertNull(activity.supportFragmentManager.findFragmentByTag("PauseGameDialog")?.takeIf { it !== pause })
    }

    /**
     * Opens the result screen directly with the arguments a finished round passes; the level is
     * stored first, since opening a won result advances it.
     */
    private fun openResult(isWin: Boolean, isTimeout: Boolean, level: Int) {
        AppPreferences.setLevelGameWord(level)
        nav().navigate(R.id.gameWordResultFragment, Bundle().apply {
            putBoolean("isWin", isWin)
            putBoolean("isTimeout", isTimeout)
            putParcelable("gameWordData", words[level - 1])
        })
        settle()
        step()
    }

    @Test
    fun resultNextGoesOnAsTheOutcomeSays() {
        openResult(true, false, 3)
        assertEquals(activity.getString(R.string.next_level), text(R.id.tv_next))
        // Opening the won result already moved the stored level from 3 to 4, so Next plays
        // words[3].
        assertEquals(4, AppPreferences.getLevelGameWord())
        view<View>(R.id.btn_next).performClick()
        waitFor("the next word") { nav().currentDestination!!.id == R.id.gameWordFragment }
        waitFor("the board") { activity.findViewById<TextView>(R.id.tv_word)?.text.toString() == words[3].word }
    }

    @Test
    fun everyFifthWinOffersTheReward() {
        openResult(true, false, 5)
        // Winning level 5 replaces the next-level label with the reward one and shows the reward
        // view.
        assertEquals(activity.getString(R.string.get_reward), text(R.id.tv_next))
        assertEquals(View.VISIBLE, view<View>(R.id.view_result_get_reward).visibility)
        view<View>(R.id.btn_next).performClick()
        waitFor("the reward") { nav().currentDestination!!.id == R.id.gameRewardFragment }
    }

    @Test
    fun fifthWinRecreatedStaysOneLevelOnWithItsReward() {
        openResult(true, false, 5)
        // Recreation rebuilds the result screen from the same arguments; the level must stay 6,
        // not advance a second time, and the reward offer must survive.
        controller.recreate()
        activity = controller.get()
        step()
        assertEquals(6, AppPreferences.getLevelGameWord())
        assertEquals(activity.getString(R.string.get_reward), text(R.id.tv_next))
    }

    @Test
    fun winningTheLastWordEndsTheGameAndStartsAgainAtOne() {
        // Winning the last entry leads to the reward screen with the all-done text and resets the
        // stored level to 1.
        openResult(true, false, words.size)
        activity.findViewById<View>(R.id.btn_next)!!.performClick()
        waitFor("the reward") { nav().currentDestination!!.id == R.id.gameRewardFragment }
        settle()
        assertEquals(activity.getString(R.string.you_have_defeated), text(R.id.tvDetail))
        assertEquals(1, AppPreferences.getLevelGameWord())
    }

    @Test
    fun bannerAndResultNativeAdFollowTheirFlags() {
        openGame()
        // With neither ad flag written, the game banner and the result's ad group both show.
        assertEquals(View.VISIBLE, view<View>(R.id.adsGroup).visibility)
        assertTrue(view<android.view.ViewGroup>(R.id.adsContainer).childCount > 0)
        openResult(false, false, 1)
        assertEquals(View.VISIBLE, view<View>(R.id.adsGroup).visibility)

        // Turning both flags off hides the game banner group and the result's ad group.
        AppPreferences.preferences.edit().putBoolean("game_word_banner_collapse_ads", false).putBoolean("native_game_word_result", false).commit()
        openGame()
        assertEquals(View.GONE, view<View>(R.id.adsGroup).visibility)
        openResult(false, false, 1)
        assertEquals(View.GONE, view<View>(R.id.adsGroup).visibility)
    }

    @Test
    fun lostResultTriesTheSameWordAgain() {
        // A loss leaves the level at 2, and Try Again replays words[1].
        openResult(false, false, 2)
        assertEquals(activity.getString(R.string.try_again), text(R.id.tv_next))
        assertEquals(2, AppPreferences.getLevelGameWord())
        view<View>(R.id.btn_next).performClick()
        waitFor("the word again") { nav().currentDestination!!.id == R.id.gameWordFragment }
        waitFor("the board") { activity.findViewById<TextView>(R.id.tv_word)?.text.toString() == words[1].word }
    }
}
