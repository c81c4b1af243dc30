package emoji.merge.diy.mixer.ui.v2;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.ViewGroup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import emoji.merge.diy.mixer.R;
import settings.AppPreferences;

/** The main activity shows home; home's buttons navigate through navigateSafely. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private NavController navController;

    @Before
    public void openHome() {
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
        int[][] buttonAndScreen = {
                {R.id.mixEmoji, R.id.emojiMixFragment},
                {R.id.btn_game, R.id.gameListFragment},
                {R.id.setting, R.id.settingFragment},
                {R.id.Language, R.id.languageFragment},
                {R.id.btn_collection, R.id.collectionFragment},
        };
        for (int[] pair : buttonAndScreen) {
            activity.findViewById(pair[0]).performClick();
            assertEquals(pair[1], navController.getCurrentDestination().getId());
            navController.popBackStack();
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Test
    public void theNotificationPermissionIsAsked() {
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void anActionOfAnotherScreenIsNotNavigated() {
        activity.navigateSafely(new ActionOnlyNavDirections(R.id.action_settingFragment_to_feedbackFragment), R.id.settingFragment);

        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void homeShownAgainKeepsOneBannerHolder() {
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", true).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        home.pause().stop().start().resume();
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.adsContainer)).getChildCount());
        home.pause().stop().destroy();
    }
}
