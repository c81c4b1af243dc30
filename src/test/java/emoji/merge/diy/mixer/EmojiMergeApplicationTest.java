package emoji.merge.diy.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.tracking.y_2;
import base.BasePreferences;
import emoji.merge.diy.mixer.ui.activity.IntroActivity;
import emoji.merge.diy.mixer.ui.activity.SplashActivity;
import settings.AppPreferences;
import w3.AdManager;

/** The application's start, as Android runs it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class EmojiMergeApplicationTest {

    @Test
    public void startSetsUpPreferencesTrackingAndResumeAds() {
        EmojiMergeApplication app = (EmojiMergeApplication) RuntimeEnvironment.getApplication();

        assertNotNull(AppPreferences.preferences);
        assertNotNull(y_2.d);
        assertNotNull(y_2.e);
        assertNotNull(AdManager.adPool);
        assertTrue(AdManager.excludedActivities.containsAll(
                Arrays.asList(SplashActivity.class, IntroActivity.class, AdActivity.class)));
        // the install time is stored by the first start of this process's fresh data, and kept later
        BasePreferences.preferences = null;
        app.onCreate();
        long installAt = BasePreferences.preferences.getLong("install_at", -1L);
        assertTrue(installAt > 0);
        BasePreferences.preferences = null;
        app.onCreate();
        assertEquals(installAt, BasePreferences.preferences.getLong("install_at", -1L));
    }

    @Test
    public void remoteConfigIsFetchedAtMostEverySixHours() {
        // the settings step the application's start applies to the remote-config builder
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        z0.a_2.v.invoke(builder);
        assertEquals(21_600L, builder.build().minimumFetchIntervalInSeconds);
    }
}
