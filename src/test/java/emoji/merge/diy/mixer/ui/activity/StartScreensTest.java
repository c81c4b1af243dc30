/*
 * Drives the first-run language and intro screens and the welcome screen through clicks. It checks
 * the screen each one starts next and the first-run flags it clears. Before each test all app
 * preferences are wiped and the native-ad flags are set false. Lists are measured and laid out by
 * hand so their rows are bound before being counted.
 */
package emoji.merge.diy.mixer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.MainActivity;
import settings.AppPreferences;

/** The first-run screens (language, intro) and the welcome-back screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void firstRunWithoutAds() {
        AppPreferences.preferences.edit().clear()
                .putBoolean("native_language_1", false).putBoolean("native_language_2", false)
                .putBoolean("native_ob", false).putBoolean("native_welcome", false).commit();
    }

    /**
     * Exact 720×1280 specs give the decor view a phone-sized frame, so the language list binds the
     * rows that fit.
     */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * Only bound rows are counted, so callers lay out first.
     */
    private static int markedRows(RecyclerView list) {
        int marked = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ivSelected).getVisibility() == View.VISIBLE) marked++;
        }
        return marked;
    }

    @Test
    public void languageFirstOpenSavesTheChoiceAndOpensTheIntro() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).create().start().resume().get();
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.rvLanguage);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnBack).getVisibility());
        assertEquals(0, markedRows(list));

        // Nothing is selected yet, so Done must start no activity.
        activity.findViewById(R.id.btnDone).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        list.getChildAt(1).performClick();
        // Idling runs the update that the click posted, and laying out again rebinds the rows so
        // the mark on row 1 shows.
        Shadows.shadowOf(activity.getMainLooper()).idle();
        layOut(activity);
        assertEquals(1, markedRows(list));

        activity.findViewById(R.id.btnDone).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferences.isFirstRun());
        // The saved lang key must equal the code the screen kept as selectedLanguage.
        assertEquals(activity.selectedLanguage, AppPreferences.preferences.getString("lang", ""));
    }

    @Test
    public void introPagesMoveOnAndStartEndsTheFirstOpen() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).create().start().resume().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // Four intro pages, at indexes 0 to 3.
        assertEquals(4, pager.getAdapter().getItemCount());

        activity.findViewById(R.id.btn_next_ob).performClick();
        assertEquals(1, pager.getCurrentItem());

        // false jumps without a smooth scroll, so page 3, the last, is current at once and its
        // start button shows.
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_start_ob).getVisibility());
        activity.findViewById(R.id.btn_start_ob).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppPreferences.isFirstOpenApp());
    }

    @Test
    public void welcomeContinueOpensTheMainActivity() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).create().start().resume().get();

        activity.findViewById(R.id.btnContinue).performClick();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
