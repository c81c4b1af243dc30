/*
 * Drives the collection grid and its detail screen inside a real MainActivity under Robolectric,
 * with merges written straight into the history table. setUp clears caches and that table and
 * turns every ad and music flag off, so only the flags a test turns back on take effect.
 * saveMerges feeds rows in, openCollection navigates there from home, and openDetailOfFirstCell
 * lays the grid out and taps its first cell. Tests then check views, navigation, toasts,
 * content-resolver inserts and started intents, and closeActivity tears the activity down after
 * each one.
 */
package emoji.merge.diy.mixer.ui.v2.screen.collection

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.destinationId
import emoji.merge.diy.mixer.shownScreen
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.data.local.entities.MergeHistory
import emoji.merge.diy.mixer.ui.v2.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import settings.AppPreferences
import java.io.File
import java.util.Date

/** The collection grid and a merge's detail, opened from home with merges saved through the DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionScreensTest {

    /**
     * Lazy, so the provider is asked for the database on first use, with the application
     * Robolectric set up for the current test.
     */
    private val db by lazy { EmojiDatabaseProvider.getInstance(RuntimeEnvironment.getApplication()) }
    /**
     * Stays null until a test builds an activity; while it is null, closeActivity has nothing to
     * tear down.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    /**
     * Set together with controller each time an activity is built, so it always refers to the
     * newest one.
     */
    private lateinit var activity: MainActivity

    // Ends the screens' jobs with the activity, so none runs on into a later test.
    @org.junit.After
    fun closeActivity() {
        // The ?. chain makes teardown do nothing when no activity was built; pause, stop and
        // destroy undo resume, start and create in reverse order.
        controller?.pause()?.stop()?.destroy()
    }

    @Before
    fun setUp() {
        // Runs first in every setUp, as in the word result test, so whatever it resets is reset
        // before any activity reads it.
        emoji.merge.diy.mixer.resetLibraryCaches()
        // AppPreferences reads whatever preferences object is assigned here, so this must come
        // before the edit below and before any screen reads a flag.
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", 0)
        // commit writes synchronously, so the activity built later already sees every ad flag and
        // music turned off; tests that want an ad set its flag back to true before they open a
        // screen.
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
            .putBoolean("collection_banner_collapse_ads", false).putBoolean("native_detail", false)
            .putBoolean("inters_collection", false).putBoolean("merge_banner_collapse_ads", false)
            .putBoolean("native_result", false).putBoolean("is_music", false).commit()
        // Every media source reports a 100 ms duration and no preparation delay, so playback the
        // screens start finds media info for any source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Empties the table the grid lists, so each test sees only the merges it saves itself.
        db.openHelper.writableDatabase.execSQL("DELETE FROM merge_history")
    }

    /**
     * Blocks until all count inserts finish; each pass takes the first value of the random-merge
     * flow and stores a history row that points at it with the current time. The merges come back
     * in insert order, and the same merge can be picked twice, giving two rows.
     */
    private fun saveMerges(count: Int): List<EmojiMerge> = runBlocking(Dispatchers.IO) {
        List(count) {
            val merge = db.mergeDao().getRandomMerge().first() as EmojiMerge
            // The null first argument leaves the history id to the database; the cell-tap test
            // reads that id back through getAll.
            db.historyDao().insertionAdapter.insert(MergeHistory(null, merge.firstEmoji, merge.secondEmoji, merge.id, Date()))
            merge
        }
    }

    private fun openCollection(): CollectionFragment {
        // create, start and resume bring MainActivity to its home screen; the controller is kept
        // for closeActivity.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller!!.get()
        // Going through the home-to-collection action leaves home under the collection on the back
        // stack, which the back and Create Now tests rely on.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_collectionFragment)
        // Idling commits the navigation, so the collection fragment is the shown screen before it
        // is cast.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.shownScreen() as CollectionFragment
    }

    /**
     * Waits through the shared settle helper, with 250 as its bound, until the condition holds;
     * adapters and pictures appear only after background loading.
     */
    private fun settle(until: () -> Boolean) = emoji.merge.diy.mixer.settle(250, until)

    /**
     * Under Robolectric the grid has no child views to tap until it is measured and laid out, so
     * it is given 1080 by 1500 pixels by hand. Returns once detail's merged picture and left emoji
     * both have drawables.
     */
    private fun openDetailOfFirstCell(): CollectionDetailFragment {
        val fragment = openCollection()
        settle { fragment.adapter != null }
        val grid = fragment.binding!!.rvCollection
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1500)
        // Only cell 0 is tapped, so a test that saves a single merge gets the detail of that
        // merge.
        grid.getChildAt(0).findViewById<View>(R.id.ic_collection)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.shownScreen() as CollectionDetailFragment
        settle { detail.binding!!.icEmojiDetail.drawable != null && detail.binding!!.icLeft.drawable != null }
        return detail
    }

    @Test
    fun gridShowsEverySavedMergeInThreeColumnsAndBackGoesHome() {
        // Four rows give four cells; with three columns they fill one row and one cell of the
        // next.
        saveMerges(4)
        val fragment = openCollection()
        settle { fragment.adapter != null }
        val binding = fragment.binding!!
        assertEquals(4, binding.rvCollection.adapter!!.itemCount)
        assertEquals(3, (binding.rvCollection.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        assertEquals(View.VISIBLE, binding.rvCollection.visibility)
        // The empty layout stays hidden once at least one merge exists.
        assertEquals(View.GONE, binding.layoutEmpty.visibility)
        // Home runs an endless animation, so the looper is not idled there.
        binding.btnBack.performClick()
        assertEquals(R.id.homeFragment, activity.destinationId())
    }

    @Test
    fun emptyCollectionShowsCreateNowWhichGoesHome() {
        val fragment = openCollection()
        // Nothing is saved here and setUp emptied the table, so the test waits on the empty
        // layout's visibility instead of on the adapter.
        settle { fragment.binding!!.layoutEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding!!.rvCollection.visibility)
        fragment.binding!!.createNow.performClick()
        assertEquals(R.id.homeFragment, activity.destinationId())
    }

    @Test
    fun tappingACellOpensThatMergeWithItsTwoEmojis() {
        val merge = saveMerges(1)[0]
        val detail = openDetailOfFirstCell()
        assertEquals(R.id.collectionDetailFragment, activity.destinationId())
        // The database assigned the id, so it is read back and compared with the historyId
        // argument the grid passed to detail.
        val id = runBlocking { db.historyDao().getAll().first()[0].id }
        assertEquals(id, detail.requireArguments().getInt("historyId"))
        assertNotNull(detail.binding!!.icEmojiDetail.drawable)
        assertNotNull(detail.binding!!.icLeft.drawable)
        assertNotNull(detail.binding!!.icRight.drawable)
        assertTrue(merge.firstEmoji.isNotEmpty())
        detail.binding!!.btnBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from detail returns to the collection, not home, because detail was pushed on top
        // of it.
        assertEquals(R.id.collectionFragment, activity.destinationId())
    }

    @Test
    fun detailSavesToTheGalleryOnceAndSaysSo() {
        saveMerges(1)
        val detail = openDetailOfFirstCell()
        // With the old storage permissions held too, API 33+ still saves only once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Clears earlier toasts, so the count covers only the save click.
        ShadowToast.reset()
        detail.binding!!.btnSaveDetail.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.title_save), ShadowToast.getTextOfLatestToast())
        // single() fails if the picture was inserted zero times or twice.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        // The picture goes under Pictures/ followed by the app's name.
        assertEquals("Pictures/" + activity.getString(R.string.app_name), insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
    }

    @Test
    fun detailSharesTheShownPictureThroughTheFileProvider() {
        saveMerges(1)
        val detail = openDetailOfFirstCell()
        detail.binding!!.btnShareDetail.performClick()
        // Pops the first intent started; the share arrives as a chooser that wraps the ACTION_SEND
        // intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("emoji.merge.diy.mixer.provider", uri.authority)
        // The URI's last segment names a file in the cache's images folder; a non-zero length
        // shows the picture was written there before it was shared.
        val shared = File(File(activity.cacheDir, "images"), uri.lastPathSegment!!)
        assertTrue(shared.length() > 0)
    }

    @Test
    fun createMoreGoesToTheMixScreenThroughTheCollectionInterstitial() {
        // Only this test turns the collection interstitial on, and it commits the flag before the
        // activity exists.
        AppPreferences.preferences.edit().putBoolean("inters_collection", true).commit()
        saveMerges(1)
        val detail = openDetailOfFirstCell()
        // The click waits until the interstitial reports Ready, so the path through the ad to the
        // mix screen is the one exercised.
        settle { app.ads3.AdConfig.collectionInterstitial.status() == adcore.AdLoadState.Ready }
        detail.binding!!.createMoreDetail.performClick()
        settle { activity.destinationId() == R.id.emojiMixFragment }
        assertEquals(R.id.emojiMixFragment, activity.destinationId())
    }

    @Test
    fun saveCollectionDialogShowsCenteredAndCancelable() {
        // Builds the activity without navigating away from home, because the dialog is shown over
        // home.
        controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
        activity = controller!!.get()
        val dialog = id.SaveCollectionDialog()
        dialog.show(activity.supportFragmentManager, "SaveCollectionDialog")
        // Home's animation never ends, so the transaction is run without idling the looper.
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(View.VISIBLE, (dialog.binding as ed.SaveCollectionDialogBinding).imgStar1.visibility)
        assertTrue(dialog.isCancelable)
        // Window gravity is read after the transaction runs, once the dialog window exists.
        assertEquals(android.view.Gravity.CENTER, dialog.dialog!!.window!!.attributes.gravity)
    }

    @Test
    fun bannerAndDetailNativeAdArePlacedWhenTheirFlagsAreOn() {
        // Both flags are committed before the grid opens, so the grid and detail each place their
        // ad.
        AppPreferences.preferences.edit().putBoolean("collection_banner_collapse_ads", true)
            .putBoolean("native_detail", true).commit()
        saveMerges(1)
        val fragment = openCollection()
        // Checked without settling, so the banner group and its single holder view must be in
        // place as soon as the grid opens.
        assertEquals(View.VISIBLE, fragment.binding!!.adsGroup.visibility)
        assertEquals(1, fragment.binding!!.adsContainer.childCount)
        // openDetailOfFirstCell builds a fresh activity and replaces controller, so detail is
        // opened in a new MainActivity with the same flags.
        val detail = openDetailOfFirstCell()
        val adFrame = detail.binding!!.layoutNative.adNativeContainer
        // The native view becomes visible only after the ad loads; a non-empty headline shows that
        // ad content was bound.
        settle { adFrame.findViewById<View>(R.id.native_ad_view)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, detail.binding!!.adsGroup.visibility)
        assertEquals(View.VISIBLE, adFrame.findViewById<View>(R.id.native_ad_view)!!.visibility)
        assertTrue(adFrame.findViewById<TextView>(R.id.ad_headline)!!.text.isNotEmpty())
    }
}
