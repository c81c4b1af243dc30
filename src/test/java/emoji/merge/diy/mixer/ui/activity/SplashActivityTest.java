/*
 * Runs the splash activity under different preference and consent states and checks where it
 * routes and what the ad networks are told. runSplash drives simulated time until the splash
 * starts another screen. The tests then read that intent and the static consent flags held by the
 * networks' classes. First opens go to the language screen or straight to MainActivity, depending
 * on language_flow, while later opens go to the welcome screen.
 */
package emoji.merge.diy.mixer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.ump.UserMessagingPlatform;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdManager;
import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.MainActivity;
import settings.AppPreferences;

/** The app's start: the manifest's application, then the splash, its consent and its routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The consent fields are static, so each test starts with the form not yet updated and
     * answering unless it changes them itself.
     */
    @Before
    public void freshConsent() {
        UserMessagingPlatform.updated = false;
        UserMessagingPlatform.answers = true;
    }

    /** Runs the splash until it starts the next screen (at most a minute of its time). */
    private static Intent runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        assertEquals("version 1.1.7", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        // Sixty passes of one simulated second each cap the wait at a minute of splash time. The
        // 20 ms real sleep lets background threads post results before the next idle.
        for (int second = 0; second < 60; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("the splash did not go on");
    }

    @Test
    public void consentSetsTheNetworksFlagsAndFirstOpenGoesToTheMainActivity() throws Exception {
        // language_flow false skips the language screen, so a first open goes straight to
        // MainActivity.
        AppPreferences.preferences.edit().putBoolean("language_flow", false).putBoolean("is_first_open_app", true).commit();

        Intent next = runSplash();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, MetaData.committed.get("gdpr.consent"));
        assertTrue(AppLovinPrivacySettings.hasUserConsent);
        assertEquals(Boolean.TRUE, VunglePrivacySettings.gdprStatus);
        assertEquals("v1.0.0", VunglePrivacySettings.gdprMessageVersion);
        assertEquals(Boolean.TRUE, VunglePrivacySettings.ccpaStatus);
        // An accepting answer gives MBridge consent status 1, and the refusal test below expects
        // 0.
        assertEquals(1, MBridgeSDKFactory.getMBridgeSDK().consentStatus);
    }

    @Test
    public void aRefusalInTheConsentFormReachesTheNetworks() throws Exception {
        AppPreferences.preferences.edit().putBoolean("language_flow", false).putBoolean("is_first_open_app", true).commit();
        // These IAB TCF keys live in the default shared preferences. gdprApplies set to 1 puts the
        // user under GDPR, and a purpose-consent string of ten zeros grants none of purposes 1 to
        // 10, so every network receives a refusal.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "0000000000").commit();

        runSplash();

        assertEquals(Boolean.FALSE, MetaData.committed.get("gdpr.consent"));
        assertFalse(AppLovinPrivacySettings.hasUserConsent);
        assertEquals(Boolean.FALSE, VunglePrivacySettings.gdprStatus);
        assertEquals(0, MBridgeSDKFactory.getMBridgeSDK().consentStatus);
    }

    @Test
    public void withoutTheSplashInterstitialTheSplashGoesOnOnce() throws Exception {
        AppPreferences.preferences.edit().putBoolean("splash_inters", false).putBoolean("language_flow", false)
                .putBoolean("is_first_open_app", true).commit();
        // Cleared before the run, so the null checks afterwards show that the splash created
        // neither ad, rather than that an earlier test left none.
        AdManager.adHolder = null;
        AdManager.firstAd = null;
        AdManager.secondAd = null;

        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        // No interstitial is waited for, so no show or timeout job is left to go on a second time.
        assertNull(AdManager.firstAd);
        assertNull(AdManager.secondAd);
    }

    @Test
    public void leavingDuringTheLoadingDialogLeavesNoDialogUpOnReturn() throws Exception {
        AppPreferences.preferences.edit().putBoolean("splash_inters", true).commit();
        AdManager.loadingDialog = null;
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // Waits up to 600 steps of 100 simulated milliseconds, a minute in all, for the splash to
        // put up its loading dialog. The 5 ms real sleeps let loads progress.
        for (int step = 0; step < 600 && AdManager.loadingDialog == null; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        Dialog first = AdManager.loadingDialog;
        assertTrue(first.isShowing());

        // The activity leaves and returns while the dialog is up. Up to two simulated seconds then
        // pass while the stored dialog is still the first one, and by the end that first dialog
        // must be gone.
        controller.pause().stop().start().resume();
        for (int step = 0; step < 20 && AdManager.loadingDialog == first; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertFalse(first.isShowing());
    }

    @Test
    public void firstOpenWithTheLanguageFlowGoesToTheLanguageScreen() throws Exception {
        AppPreferences.preferences.edit().putBoolean("language_flow", true).putBoolean("is_first_open_app", true).commit();

        assertEquals(LanguageActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void laterOpensGoToTheWelcomeScreenEvenWhenConsentNeverAnswers() throws Exception {
        // The consent request never answers here, yet routing must still go on.
        UserMessagingPlatform.answers = false;
        AppPreferences.preferences.edit().putBoolean("language_flow", true).putBoolean("is_first_open_app", false).commit();

        Intent next = runSplash();

        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next);
    }
}
