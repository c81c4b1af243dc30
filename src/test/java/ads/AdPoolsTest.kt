/*
 * Robolectric tests of the native AdPool, the InterstitialAdPool, the app-open ad that AdManager
 * shows on process start, and the home collapsible banner. AdRequest.failLoads makes loads fail,
 * and runUntil drives the paused main looper while background work runs in real time. The tests
 * share static state, so reset() clears it after each one and some tests set it at their start.
 */
package ads

import adcore.AdLoadState
import ads.interstitial.AdUnit
import ads.interstitial.InterstitialAdPool
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads3.AdConfig
import app.ads3.HomeCollapseBannerAds
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.facebook.internal.j0_2
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppPreferences
import w3.AdManager
import w3.AdResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPoolsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    // A screen test before this one may leave a sound queued on the main looper.
    @Before
    fun soundsPlay() {
        // Every media file gets a 100 ms duration and no preparation delay, so a sound still
        // queued from an earlier test has media info to play.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0) }
    }

    /** Records the callback events in order. */
    private class Events : d_2() {
        val seen = mutableListOf<String>()
        override fun I(adUnitId: String) { seen += "clicked" }
        override fun J(adUnitId: String) { seen += "closed" }
        override fun K(adUnitId: String, error: AdError) { seen += "failedToShow" }
        override fun L(adUnitId: String, error: AdError) { seen += "failedToLoad" }
        override fun M(adUnitId: String) { seen += "impression" }
        override fun O(value: AdValue, info: ResponseInfo?) { seen += "paid" }
        override fun P(adUnitId: String) { seen += "shown" }
        override fun m0() { seen += "noAd" }
    }

    /** Runs the main looper (and waits for background loads and backoffs) until done() or the time is up. */
    private fun runUntil(millis: Long, done: () -> Boolean) {
        // The deadline uses wall-clock time because background loads and backoffs run on real
        // threads, not on the looper's fake clock.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // Each step moves the looper clock on by 100 ms and runs the tasks that are due by
            // then, including delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @After
    fun reset() {
        // These statics outlive a test, and a leftover failLoads, pool, pause or exclusion would
        // change what the next test sees.
        AdRequest.failLoads = false
        AdManager.adPool = null
        AdManager.paused = false
        AdManager.excludedActivities.clear()
    }

    @Test
    fun nativePoolLoadsHandsOutTheReadyUnitAndDestroyReleasesIt() {
        val unit = NativeAdUnit("unit", true, "native_test", null)
        val pool = AdPool(arrayOf(unit), "native_test_pool", true)
        assertNull(pool.obtain(context, false, null))
        pool.loadAds(context, 25000L, 2)
        runUntil(5000) { pool.status() == AdLoadState.Ready }
        assertSame(unit, pool.obtain(context, false, null))
        // destroy both drops the unit's loaded ad and returns the pool to Init.
        pool.destroy()
        assertNull(unit.ad)
        assertEquals(AdLoadState.Init, pool.status())
    }

    @Test
    fun disabledNativePoolNeitherLoadsNorHandsOut() {
        val unit = NativeAdUnit("unit", false, "native_test", null)
        val pool = AdPool(arrayOf(unit), "native_test_pool", false)
        pool.loadAds(context, 25000L, 2)
        // Running for 300 ms with no stop condition gives any load a chance to start, so Init
        // afterward shows that none did.
        runUntil(300) { false }
        assertEquals(AdLoadState.Init, pool.status())
        assertNull(pool.obtain(context, true, null))
    }

    @Test
    fun failingNativeLoadRetriesOnceThenFailsAtOnce() {
        AdRequest.failLoads = true
        val events = Events()
        val unit = NativeAdUnit("unit", true, "native_test", events)
        val pool = AdPool(arrayOf(unit), "native_test_pool", true)
        val start = System.currentTimeMillis()
        // With 1 as the last argument, the events show two failures: the request and one retry.
        // The interstitial test below passes 0 and sees only one.
        pool.loadAds(context, 25000L, 1)
        runUntil(8000) { pool.status() == AdLoadState.Failure }
        assertEquals(AdLoadState.Failure, pool.status())
        // One request and one retry after it; no 2 s backoff follows the last retry.
        assertEquals(listOf("failedToLoad", "failedToLoad"), events.seen)
        // The whole run stays under 2 s, so a 2 s wait after the last failure would break this
        // assert.
        assertTrue(System.currentTimeMillis() - start < 2000)
    }

    @Test
    fun nativeAdThatARetryLoadsIsKeptWithoutWaitingOutTheBackoff() {
        AdRequest.failLoads = true
        val unit = NativeAdUnit("unit", true, "native_test", null)
        val pool = AdPool(arrayOf(unit), "native_test_pool", true)
        pool.loadAds(context, 3000L, 2)
        // The first request fails; the retry after it finds an ad.
        android.os.Handler(Looper.getMainLooper()).post { AdRequest.failLoads = false }
        runUntil(5000) { pool.status() == AdLoadState.Ready || pool.status() == AdLoadState.Failure }
        assertEquals(AdLoadState.Ready, pool.status())
    }

    @Test
    fun interstitialShowsOnActionAndTheActionGoesOnAfterItCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pool = InterstitialAdPool(arrayOf(AdUnit("inters", "inters_test")), "inters_test", true)
        val events = Events()
        // no full-screen ad was shown lately (an earlier test's may have been)
        j0_2.s = 0
        // With nothing loaded, showAds still reports noAd and then closed, the event the caller's
        // action goes on after.
        pool.showAds(activity, false, events)
        assertEquals(listOf("noAd", "closed"), events.seen)

        events.seen.clear()
        pool.loadAds(activity, 25000L, 2, null)
        runUntil(5000) { pool.status() == AdLoadState.Ready }
        pool.showAds(activity, false, events)
        runUntil(2000) { "closed" in events.seen }
        // The exact list also proves that no noAd was reported once an ad was ready.
        assertEquals(listOf("shown", "impression", "paid", "closed"), events.seen)
        assertTrue(j0_2.s > 0)
        assertEquals(AdLoadState.Shown, pool.status())
    }

    @Test
    fun interstitialThatFailsToLoadLetsTheActionGoOn() {
        AdRequest.failLoads = true
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pool = InterstitialAdPool(arrayOf(AdUnit("inters", "inters_test")), "inters_test", true)
        val events = Events()
        // Passing the recorder to loadAds puts the failed load in the same list, ahead of the
        // show's noAd and closed.
        pool.loadAds(activity, 25000L, 0, events)
        runUntil(5000) { pool.status() == AdLoadState.Failure }
        pool.showAds(activity, false, events)
        assertEquals(listOf("failedToLoad", "noAd", "closed"), events.seen)
    }

    @Test
    fun appOpenAdShowsOnReturnExceptOnExcludedActivitiesAndAfterAClick() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val events = Events()
        val slot = AdResult()
        // The recorder is AdManager's revenueListener, so the app-open show's events land in
        // events.seen.
        AdManager.revenueListener = events
        AdManager.adPool = AdPool(arrayOf(slot), true)
        AdManager.adPool!!.loadAds(context, 25000L, 2, null)
        runUntil(5000) { slot.state.value == AdLoadState.Ready }
        AdManager.instance.onActivityStarted(activity)

        AdManager.excludedActivities.add(Activity::class.java)
        // A process ON_START stands for a return to the app. With Activity excluded, no ad may
        // show and no event may arrive.
        AdManager.instance.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        runUntil(500) { false }
        assertTrue(events.seen.isEmpty())

        AdManager.excludedActivities.clear()
        // After pause(), the next ON_START must also show nothing, even though no exclusion is
        // left.
        AdManager.pause()
        AdManager.instance.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        runUntil(500) { false }
        assertTrue(events.seen.isEmpty())

        j0_2.s = 0
        AdManager.instance.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START)
        runUntil(2000) { "closed" in events.seen }
        // Filtering out paid checks the order of the other three events, whether or not a paid
        // event arrived.
        assertEquals(listOf("shown", "impression", "closed"), events.seen.filter { it != "paid" })
    }

    @Test
    fun homeBannerLoadsIntoTheSharedFieldAndAClickDropsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The banner is in the shared field right after the call, before the looper has run any
        // load.
        HomeCollapseBannerAds.loadBanner(activity, "bottom", true)
        val banner = HomeCollapseBannerAds.banner
        assertNotNull(banner)
        runUntil(300) { false }
        // A click reported through a CollapsibleAdListener for this banner clears the shared field
        // and leaves AdManager paused.
        app.ads3.CollapsibleAdListener(banner, null, 3).onAdClicked()
        assertNull(HomeCollapseBannerAds.banner)
        assertTrue(AdManager.paused)
    }
}
