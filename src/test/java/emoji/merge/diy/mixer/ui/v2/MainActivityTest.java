/*
 * Opens MainActivity on home and checks its navigation, its permission request, its banner holder,
 * and when its media players are released. Each test gets a fresh activity from openHome, with the
 * collapsible home banner off unless the test turns it on. A player in ShadowMediaPlayer's END
 * state is one that has been released.
 */
package emoji.merge.diy.mixer.ui.v2;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.media.MediaPlayer;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import emoji.merge.diy.mixer.R;
import settings.AppPreferences;

/** The main activity shows home; home's buttons navigate through navigateSafely. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController navController;

    @Before
    public void openHome() {
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false).commit();
        // Every data source is reported as 100 ms long with no preparation delay. Without a
        // provider, the shadow player rejects sources it doesn't know, so the music could not
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        activity = controller.get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
        // Each row pairs a home button's id with the destination its click must open.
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
            // Popping back and running the pending fragment work returns to home, so each click
            // starts from home.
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
        // The action belongs to the settings screen while home is current, so navigateSafely
        // leaves the destination at home instead of NavController rejecting an unknown action.
        activity.navigateSafely(new ActionOnlyNavDirections(R.id.action_settingFragment_to_feedbackFragment), R.id.settingFragment);

        assertEquals(R.id.homeFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void homeShownAgainKeepsOneBannerHolder() {
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", true).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        home.pause().stop().start().resume();
        // After stop and start the container holds one child, so showing home again adds no second
        // banner view.
        assertEquals(1, ((ViewGroup) home.get().findViewById(R.id.adsContainer)).getChildCount());
        home.pause().stop().destroy();
    }

    /** Opens the mix screen, which starts the home music, and answers its player. */
    private MediaPlayer openMixMusic() {
        activity.findViewById(R.id.mixEmoji).performClick();
        runNavigation();
        return activity.mediaPlayer;
    }

    private void runNavigation() {
        // Navigation commits the nav host's fragment transactions asynchronously, and executing
        // them now puts the new screen in place without idling the looper.
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
    }

    @Test
    public void theHomeMusicIsReleasedWhenTheActivityGoes() {
        MediaPlayer music = openMixMusic();

        controller.pause().stop().destroy();

        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(music).getState());
    }

    @Test
    public void openingTheMixAgainReleasesTheFormerMusic() {
        MediaPlayer first = openMixMusic();
        navController.popBackStack();
        runNavigation();

        openMixMusic();

        // Opening the mix a second time must release the player made by the first visit.
        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(first).getState());
    }

    @Test
    public void aSoundNotPlayedWithMusicOffIsReleased() {
        AppPreferences.preferences.edit().putBoolean("is_music", false).commit();
        MediaPlayer[] sound = new MediaPlayer[1];
        // The create listener captures the player that playSound makes, so its state can be read
        // afterwards.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);

        activity.playSound("select", null);

        assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(sound[0]).getState());
    }
}
