/*
 * Drives two pieces of screen behaviour under Robolectric. A SoundActivity subclass must switch
 * its window to drawing behind the system bars a moment after resume, and must drop its root's
 * padding when insets are applied. A TaskRunnable run against the game result fragment must show
 * the save dialog and leave the overlay blocking touches. Before each test, the @Before method
 * points AppPreferences.preferences at a private shared-preferences file.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.game.ActionGameAddToResult;
import app.startup.SoundActivity;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;
import emoji.merge.diy.mixer.ui.v2.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;


import settings.AppPreferences;
import views.FragmentBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRunnableTest {
    /**
     * A minimal screen whose binding is only a FrameLayout padded 9 px on every side, so the test
     * can see whether insets handling replaces that padding.
     */
    public static class PlainScreen extends SoundActivity<FragmentBinding> {
        @Override
        public FragmentBinding createBinding() {
            FrameLayout root = new FrameLayout(this);
            root.setPadding(9, 9, 9, 9);
            return () -> root;
        }
    }

    @Before
    public void prefs() {
        AppPreferences.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("AmenoApp", Context.MODE_PRIVATE);
    }

    @Test
    public void aScreenGoesFullScreenShortlyAfterResume() {
        PlainScreen screen = Robolectric.buildActivity(PlainScreen.class).setup().get();
        // Idling the main looper for 100 ms lets work posted or delayed during resume run before
        // the window flags are read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        WindowManager.LayoutParams attrs = screen.getWindow().getAttributes();
        assertEquals(0, attrs.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, screen.getWindow().getStatusBarColor());
        View root = screen.binding.getRoot();
        // Empty insets are dispatched, and the padding changing from 9 to 0 shows that the root's
        // padding is set from the insets rather than kept.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder().build());
        assertEquals(0, root.getPaddingTop());
        assertEquals(0, root.getPaddingLeft());
    }

    @Test
    public void addGameResultShowsTheSaveDialogAndBlocksTheOverlay() {
        // Both flags are written with commit, which writes synchronously, so the values are stored
        // before the activity is created.
        AppPreferences.preferences.edit().putBoolean("home_banner_collapse_ads", false)
                .putBoolean("native_game_add_result", false).commit();
        // Every MediaPlayer data source is given media info with a 100 ms duration, so any sound
        // the activity prepares can be played under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        EmojiMerge merge = new EmojiMerge(7, "1f600", "1f602", "f");
        Bundle args = new ActionGameAddToResult(true, false, "1f600", "1f602", merge).getArguments();
        // The arguments come from the navigation action's bundle and are navigated to on the nav
        // host, so the result fragment is created the same way the app creates it.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.gameResultFragment, args);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Navigation commits asynchronously; executing the child manager's pending transactions
        // makes the new fragment the primary one before it is fetched.
        host.getChildFragmentManager().executePendingTransactions();
        Fragment result = host.getChildFragmentManager().getPrimaryNavigationFragment();

        new TaskRunnable(result, 16).run();
        // The dialog is added through the activity's fragment manager, so its transaction must run
        // before the lookup by tag.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SaveCollectionDialog"));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertTrue(activity.findViewById(R.id.overlay_view).isClickable());
    }
}
