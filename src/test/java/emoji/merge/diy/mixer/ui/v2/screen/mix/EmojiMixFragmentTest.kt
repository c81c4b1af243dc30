/*
 * Exercises the emoji mix screen and its result screen inside the real activity under Robolectric.
 * Each test builds the activity in openMix and navigates from home to mix. It then taps grid cells
 * into the left and right slots, merges, and checks the result screen, stored history, cached
 * image, sharing, gallery saving, ads and back navigation. setUp writes the preferences before the
 * activity exists, and a test needing another flag writes it before calling openMix. pickPair and
 * merge must run in that order on a loaded grid, and the activity is destroyed after each test so
 * no screen job outlives it.
 */
package emoji.merge.diy.mixer.ui.v2.screen.mix

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import java.io.File

/** The mix and result screens, opened from home as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmojiMixFragmentTest {

    /**
     * Set by openMix, which every test calls, and torn down in closeActivity.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    // Ends the screens' jobs with the activity, so none runs on into a later test.
    @org.junit.After
    fun closeActivity() {
        controller.pause().stop().destroy()
    }

    @Before
    fun setUp() {
        emoji.merge.diy.mixer.resetLibraryCaches()
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", 0)
        // Ads, random merge and music are off by default; a test that needs one on writes it
        // before openMix, since the screens read the flags when they open.
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("merge_banner_collapse_ads", false).putBoolean("native_result", false)
            .putBoolean("is_random_merge", false).putBoolean("is_music", false).commit()
        // Gives every media source a short duration with no preparation delay, so the screens'
        // players can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    private fun openMix(): EmojiMixFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller.get()
        // The home-to-mix action puts the mix screen above home, as a user reaches it.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_mixEmojiFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.shownScreen() as EmojiMixFragment
        // The grid fills after the screen shows, and tests that tap cells need at least one item.
        settle { fragment.binding.recyclerViewItem.adapter!!.itemCount > 0 }
        return fragment
    }

    private fun settle(until: () -> Boolean) = emoji.merge.diy.mixer.settle(150, until)

    /**
     * Resource id of emoji_<code>; getIdentifier returns 0 when no such drawable exists, so a
     * wrong code fails the comparison instead of throwing.
     */
    private fun drawableId(code: String) =
        activity.resources.getIdentifier("emoji_$code", "drawable", activity.packageName)

    /** Picks the first two emojis of the tab shown (face: 1f600 on the left, 1f602 on the right). */
    private fun pickPair(fragment: EmojiMixFragment) {
        fragment.gridCell(0).performClick()
        // The grid re-marks cells once the first pick lands, dimming those without a merge, so
        // alpha below 1 on cell 0 means the left slot is filled.
        settle { fragment.gridCell(0).alpha < 1f }
        fragment.gridCell(1).performClick()
        // The merge button appears only once both slots hold emojis.
        settle { fragment.binding.btnMergeEmoji.visibility == View.VISIBLE }
    }

    private fun merge(fragment: EmojiMixFragment): EmojiMixResultFragment {
        fragment.binding.btnMergeEmoji.performClick()
        // The result screen is read only after navigation has reached it.
        settle { activity.destinationId() == R.id.emojiMixResultFragment }
        return activity.shownScreen() as EmojiMixResultFragment
    }

    @Test
    fun openMixShowsFaceGridAndTabsReload() {
        val fragment = openMix()
        // createdFromResId tells which resource a drawable came from: the left slot starts as the
        // question placeholder and the first face cell is 1f600.
        assertEquals(R.drawable.ic_question, shadowOf(fragment.binding.imageEmojiLeft.drawable).createdFromResId)
        assertEquals(View.GONE, fragment.binding.randomEmojiPair.visibility)
        assertEquals(drawableId("1f600"), shadowOf(fragment.gridCell(0).drawable).createdFromResId)

        // button2 switches to the food tab; its first cell becomes 1f354, its animated icon
        // replaces the plain one, and the face tab icon stays visible.
        fragment.binding.button2.performClick()
        settle { shadowOf(fragment.gridCell(0).drawable).createdFromResId == drawableId("1f354") }
        assertEquals(drawableId("1f354"), shadowOf(fragment.gridCell(0).drawable).createdFromResId)
        assertEquals(View.VISIBLE, fragment.binding.lottieFood.visibility)
        assertEquals(View.GONE, fragment.binding.food.visibility)
        assertEquals(View.VISIBLE, fragment.binding.face.visibility)
    }

    @Test
    fun pickingFillsTheActiveSideAndMarksMergeableEmojis() {
        val fragment = openMix()
        fragment.gridCell(0).performClick()
        settle { fragment.gridCell(0).alpha < 1f }
        val viewModel = fragment.emojiMixViewModel
        assertEquals("1f600", viewModel.firstEmoji!!.code)
        // After the left pick, the active side moves to the right slot.
        assertEquals(app.mix.SwipeDirection.RIGHT, viewModel.sideSelectionState.value)
        // 1f600 has no merge with itself; 1f602 has one.
        assertEquals(0.3f, fragment.gridCell(0).alpha)
        assertEquals(1f, fragment.gridCell(1).alpha)
        // With only one slot filled, the merge button stays hidden.
        assertEquals(View.GONE, fragment.binding.btnMergeEmoji.visibility)

        fragment.gridCell(1).performClick()
        settle { fragment.binding.btnMergeEmoji.visibility == View.VISIBLE }
        assertEquals("1f602", viewModel.secondEmoji!!.code)
        // A mergeable pair hides the disabled merge button.
        assertEquals(View.GONE, fragment.binding.btnDisableMergeEmoji.visibility)

        // Tapping the left slot makes it the active side again.
        fragment.binding.btnLeft.performClick()
        assertEquals(app.mix.SwipeDirection.LEFT, viewModel.sideSelectionState.value)
    }

    @Test
    fun mergeSavesHistoryCachesThePictureAndOpensTheResult() {
        AppPreferences.preferences.edit().putBoolean("native_result", true).commit()
        // AdConfig reads the flag once per process, maybe under an earlier test's "off": turn its pool on.
        val enabled = adcore.InterstitialAdManager::class.java.getDeclaredField("enabled").apply { isAccessible = true }
        // The field is private, so reflection reads it; the previous value is kept to put back at
        // the end.
        val wasEnabled = enabled.getBoolean(app.ads3.AdConfig.nativeResultPool)
        enabled.setBoolean(app.ads3.AdConfig.nativeResultPool, true)
        val fragment = openMix()
        pickPair(fragment)
        // History is counted before the merge, so the check below needs exactly one new row
        // whatever earlier tests stored.
        val before = runBlocking { EmojiDatabaseProvider.getInstance(activity).historyDao().getAll().first() }.size
        val result = merge(fragment)
        assertEquals(R.id.emojiMixResultFragment, activity.destinationId())

        val history = runBlocking { EmojiDatabaseProvider.getInstance(activity).historyDao().getAll().first() }
        assertEquals(before + 1, history.size)
        assertEquals("1f600", history.last().leftEmoji)
        assertEquals("1f602", history.last().rightEmoji)
        // The cached picture is named from both codes in pick order.
        val cached = File(activity.cacheDir, "images/image_1f600_1f602.png")
        // The file is written and the picture loaded asynchronously, so both are awaited together.
        settle { cached.exists() && result.binding?.icEmoji?.drawable != null }
        assertTrue(cached.exists())
        assertNotNull(result.binding!!.icEmoji.drawable)
        assertEquals(View.VISIBLE, result.binding!!.adsGroup.visibility)
        // The result pool's ready native ad is placed in the screen's container while it is shown.
        settle { result.binding!!.adNativeContainer.adNativeContainer.childCount > 0 }
        assertNotNull(result.nativeAdUnit)
        assertTrue(result.binding!!.adNativeContainer.adNativeContainer.childCount > 0)
        enabled.setBoolean(app.ads3.AdConfig.nativeResultPool, wasEnabled)
    }

    @Test
    fun mergeIsBlockedWithoutNetwork() {
        val fragment = openMix()
        pickPair(fragment)
        val before = runBlocking { EmojiDatabaseProvider.getInstance(activity).historyDao().getAll().first() }.size
        // The network is removed only after picking, so the pair is ready and just the merge meets
        // the missing connection.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        fragment.binding.btnMergeEmoji.performClick()
        settle { activity.destinationId() != R.id.emojiMixFragment }
        // The no-internet dialog is a navigation destination, and no history row is written.
        assertEquals(R.id.noInternetDialog, activity.destinationId())
        assertEquals(before, runBlocking { EmojiDatabaseProvider.getInstance(activity).historyDao().getAll().first() }.size)
    }

    @Test
    fun randomPairFillsBothSides() {
        // With random merge on, the random pair button shows and the right slot starts as the box
        // image.
        AppPreferences.preferences.edit().putBoolean("is_random_merge", true).commit()
        val fragment = openMix()
        assertEquals(View.VISIBLE, fragment.binding.randomEmojiPair.visibility)
        assertEquals(R.drawable.box, shadowOf(fragment.binding.imageEmojiRight.drawable).createdFromResId)

        fragment.binding.randomEmojiPair.performClick()
        // One tap on random pair fills both slots with two different emojis.
        settle { fragment.binding.btnMergeEmoji.visibility == View.VISIBLE }
        val viewModel = fragment.emojiMixViewModel
        assertNotNull(viewModel.firstEmoji)
        assertNotNull(viewModel.secondEmoji)
        assertNotEquals(viewModel.firstEmoji!!.code, viewModel.secondEmoji!!.code)
    }

    @Test
    fun autoFillPutsThePartnerNotTheSameEmoji() {
        AppPreferences.preferences.edit().putBoolean("is_random_merge", true).commit()
        val fragment = openMix()
        // the right tap must not start a random fill of its own, which would race the one under test
        fragment.boxEnabled = false
        fragment.binding.btnRight.performClick()
        // 1f602 sits in either column of its merges; the left slot gets its partner.
        fragment.emojiMixViewModel.secondEmoji = runBlocking { app.mix.EmojiMixViewModel.findEmojiByCode(activity, "1f602").first() }
        fragment.boxEnabled = true
        fragment.binding.btnLeft.performClick()
        settle { fragment.emojiMixViewModel.firstEmoji != null }
        // The left slot must receive 1f602's partner, not 1f602 itself.
        assertNotEquals("1f602", fragment.emojiMixViewModel.firstEmoji!!.code)
    }

    @Test
    fun resultSharesThePicture() {
        val fragment = openMix()
        pickPair(fragment)
        val result = merge(fragment)
        settle { result.binding?.icEmoji?.drawable != null }

        result.binding!!.btnShare.performClick()
        // Sharing starts a chooser wrapping a send intent that carries the png as a stream.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun createMoreShowsTheMoreInterstitialThenTheMixScreen() {
        AppPreferences.preferences.edit().putBoolean("inters_more", true).putBoolean("inters_collection", true).commit()
        // Starting from zero means the check above zero at the end can pass only through a write
        // during this test.
        com.facebook.internal.j0_2.s = 0L
        val fragment = openMix()
        pickPair(fragment)
        val result = merge(fragment)
        // The button is tapped only once the more-interstitial pool reports Ready, so the ad is
        // there to be shown.
        settle { app.ads3.AdConfig.moreInterstitial.status() == adcore.AdLoadState.Ready }

        result.binding!!.createMoreResult.performClick()
        // The pool shows its loading dialog for 1.2 s before the ad.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        settle { activity.destinationId() == R.id.emojiMixFragment }
        assertEquals(R.id.emojiMixFragment, activity.destinationId())
        // The interstitial's dismissal stamps the last time one was shown.
        assertTrue(com.facebook.internal.j0_2.s > 0L)
    }

    @Test
    fun backFromTheResultHighlightsTheTabOfTheGridShownWithNothingChosen() {
        val fragment = openMix()
        // The food tab is chosen before picking, so the way back must bring it back.
        fragment.binding.button2.performClick()
        settle { shadowOf(fragment.gridCell(0).drawable).createdFromResId == drawableId("1f354") }
        pickPair(fragment)
        merge(fragment)
        // The mix screen is looked up again after back, since its fragment and binding may have
        // been rebuilt.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { activity.destinationId() == R.id.emojiMixFragment }
        val mix = activity.shownScreen() as EmojiMixFragment
        settle { mix.binding.recyclerViewItem.adapter!!.itemCount > 0 }
        assertEquals(drawableId("1f354"), shadowOf(mix.gridCell(0).drawable).createdFromResId)
        assertEquals(View.VISIBLE, mix.binding.lottieFood.visibility)
        assertEquals(View.GONE, mix.binding.food.visibility)
        assertEquals(View.VISIBLE, mix.binding.face.visibility)
        // Both slots keep their placeholders, also once any picture load still under way has landed.
        val shown = { slot: android.widget.ImageView -> slot.drawable?.let { shadowOf(it).createdFromResId } }
        emoji.merge.diy.mixer.settle(25) { shown(mix.binding.imageEmojiLeft) != R.drawable.ic_question }
        assertEquals(R.drawable.ic_question, shown(mix.binding.imageEmojiLeft))
        assertEquals(R.drawable.ic_question, shown(mix.binding.imageEmojiRight))
        // With nothing chosen, the merge button stays hidden.
        assertEquals(View.GONE, mix.binding.btnMergeEmoji.visibility)
    }

    @Test
    fun resultSavesToTheGallery() {
        val fragment = openMix()
        pickPair(fragment)
        val result = merge(fragment)
        settle { result.binding?.icEmoji?.drawable != null }
        val resolver = shadowOf(activity.contentResolver)
        val gallery = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The resolver numbers its inserts; the save's entry is the one after this probe.
        val probe = android.content.ContentUris.parseId(activity.contentResolver.insert(gallery, android.content.ContentValues())!!)
        val picture = java.io.ByteArrayOutputStream()
        // Registering a stream at the next id captures the bytes the save writes.
        resolver.registerOutputStream(android.content.ContentUris.withAppendedId(gallery, probe + 1), picture)

        result.binding!!.btnSaveResult.performClick()
        // The last insert is the save's; its values carry the png type and a relative path ending
        // in the album folder.
        val values = resolver.insertStatements.last().contentValues
        assertEquals("image/png", values.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE))
        assertTrue(values.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH).endsWith("Emoji Merge"))
        // Written bytes show the picture itself reached the stream, not just the row.
        assertTrue(picture.size() > 0)
    }

    @Test
    fun backFromMixFinishesAndTheMergeBannerShowsByItsFlag() {
        AppPreferences.preferences.edit().putBoolean("merge_banner_collapse_ads", true).commit()
        val fragment = openMix()
        assertEquals(View.VISIBLE, fragment.binding.adsGroup.visibility)
        // With the flag on, the banner group shows with exactly one holder in its container.
        assertEquals(1, fragment.binding.adsContainer.childCount)

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the mix screen finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mixShownAgainKeepsOneBannerHolder() {
        AppPreferences.preferences.edit().putBoolean("merge_banner_collapse_ads", true).commit()
        val fragment = openMix()
        // Stopping and resuming the activity re-runs the screen's start and resume; the container
        // must still hold one holder, not one per showing.
        controller.pause().stop().start().resume()
        assertEquals(1, fragment.binding.adsContainer.childCount)
    }
}
