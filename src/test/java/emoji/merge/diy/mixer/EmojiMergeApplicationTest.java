/*
 * Checks what the manifest's application sets up as Robolectric starts it: preference stores,
 * tracking fields, the ad pool and its excluded screens, the remote-config fetch interval, and the
 * values a fetch writes back. The last test runs a whole start, from splash to welcome screen. It
 * then sends the welcome screen to the background and back, and expects a full-screen ad on the
 * return. Static fields outlive a single test in the runner's process, so tests reset the ones
 * they rely on.
 */
package emoji.merge.diy.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.startup.InitializationProvider;

import com.facebook.internal.j0_2;
import com.google.android.gms.ads.AdActivity;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import adcore.AdLoadState;
import app.tracking.y_2;
import base.BasePreferences;
import emoji.merge.diy.mixer.ui.activity.IntroActivity;
import emoji.merge.diy.mixer.ui.activity.SplashActivity;
import emoji.merge.diy.mixer.ui.activity.WelcomeActivity;
import settings.AppPreferences;
import w3.AdManager;

/** The application's start, as Android runs it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class EmojiMergeApplicationTest {

    @Test
    public void startSetsUpPreferencesTrackingAndResumeAds() {
        // No @Config replaces the application, so this is the manifest's EmojiMergeApplication.
        // Robolectric has already run its onCreate before the test body, so the asserts below
        // check what that first call left.
        EmojiMergeApplication app = (EmojiMergeApplication) RuntimeEnvironment.getApplication();

        assertNotNull(AppPreferences.preferences);
        assertNotNull(y_2.d);
        assertNotNull(y_2.e);
        assertNotNull(AdManager.adPool);
        assertTrue(AdManager.excludedActivities.containsAll(
                Arrays.asList(SplashActivity.class, IntroActivity.class, AdActivity.class)));
        // the install time is stored by the first start of this process's fresh data, and kept later
        BasePreferences.preferences = null;
        // Nulling the field first means the non-null read below proves that onCreate assigned it
        // again rather than reusing the earlier store.
        app.onCreate();
        long installAt = BasePreferences.preferences.getLong("install_at", -1L);
        assertTrue(installAt > 0);
        // The second null drops the in-memory store, so an equal value afterwards must come from
        // saved data. The test expects install_at to be written only when it is absent, and a
        // result of -1 would mean the key is missing.
        BasePreferences.preferences = null;
        app.onCreate();
        assertEquals(installAt, BasePreferences.preferences.getLong("install_at", -1L));
    }

    @Test
    public void remoteConfigIsFetchedAtMostEverySixHours() {
        // the settings step the application's start applies to the remote-config builder
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        z0.a_2.v.invoke(builder);
        // 21,600 seconds is 6 × 3,600, the six hours in the test's name.
        assertEquals(21_600L, builder.build().minimumFetchIntervalInSeconds);
    }

    @Test
    public void remoteConfigValuesEndInThePreferences() throws Exception {
        File values = File.createTempFile("remote-config", ".properties");
        Files.write(values.toPath(), "is_random_merge=true\nlanguage_flow=true\n".getBytes());
        System.setProperty("firebase.remoteconfig.values", values.getPath());
        try {
            ((EmojiMergeApplication) RuntimeEnvironment.getApplication()).onCreate();
            ShadowLooper.idleMainLooper();
        } finally {
            // Cleared in finally so later application starts in this process don't pick up these
            // values, even if onCreate throws.
            System.clearProperty("firebase.remoteconfig.values");
        }
        assertTrue(AppPreferences.preferences.getBoolean("is_random_merge", false));
        assertTrue(AppPreferences.preferences.getBoolean("language_flow", false));
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAd() throws Exception {
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test
        Context context = RuntimeEnvironment.getApplication();
        // GET_META_DATA makes the ProviderInfo carry the manifest's meta-data, which is where
        // androidx.startup's InitializationProvider finds the initializers it runs on create.
        Robolectric.buildContentProvider(InitializationProvider.class).create(context.getPackageManager().getProviderInfo(
                new ComponentName(context, InitializationProvider.class), PackageManager.GET_META_DATA));
        UserMessagingPlatform.updated = false;
        UserMessagingPlatform.answers = true;
        // a fresh process: no splash interstitial pool and no ad click yet (earlier tests may have left them)
        app.ads.AdManager.adHolder = null;
        AdManager.paused = false;
        // With is_first_open_app false, the splash routes to the welcome screen, as the last case
        // of SplashActivityTest also expects.
        AppPreferences.preferences.edit().putBoolean("splash_inters", false).putBoolean("is_first_open_app", false)
                .putBoolean("native_welcome", false).commit();
        // without the splash interstitial, the splash loads the resume ad and goes on to the welcome screen
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        Intent next = null;
        // Each pass advances main-looper time by one second, for at most a minute, and sleeps 20
        // ms of real time so background loads can post. The loop ends only once the next screen is
        // known and the ad pool reports Ready.
        for (int second = 0; second < 60 && (next == null || AdManager.adPool.currentState() != AdLoadState.Ready); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // getNextStartedActivity takes the intent off the queue, so it is read only until one
            // arrives; a later call would lose it.
            if (next == null) next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
            Thread.sleep(20);
        }
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, next).create().start().resume();
        splash.pause().stop().destroy();
        // Zeroed after the start, so the final check passes only if the background-and-return
        // below sets j0_2.s again.
        j0_2.s = 0;

        welcome.pause().stop();
        // One simulated second while stopped lets delayed work posted on stopping run before the
        // restart.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        welcome.restart().start().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the shown ad's dismissal stamps the last full-screen ad's time
        assertTrue(j0_2.s > 0);
        welcome.pause().stop().destroy();
    }
}
