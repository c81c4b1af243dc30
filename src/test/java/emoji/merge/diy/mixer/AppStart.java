/*
 * Each round renders the current activity, then idles the main looper until that activity starts
 * another one, and builds the started activity from its intent. The loop ends when no activity
 * starts within thirty rounds. Rendering first runs pending fragment transactions, then measures,
 * lays out and draws the decor view at a fixed 720 by 1280 into a bitmap before compressing it.
 */
package emoji.merge.diy.mixer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, as the README's start command runs it (not part of the test suite): the
 * manifest's application, then its launcher activity on Robolectric's main looper, followed to the
 * next screens; each screen is written as a PNG under target/screens and its name printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        // The manifest must declare a launcher activity, since the intent is used on the next line
        // without a null check.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName with asSubclass turns the component's class name into the Class that
        // buildActivity needs, and throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the activity read the same intent and extras through getIntent
        // as it would on a device.
        Activity screen = Robolectric.buildActivity(launcher, intent).create().start().resume().get();
        while (screen != null) {
            write(screen);
            // The main activity hosts the rest of the app's screens: the start ends there.
            if (screen instanceof emoji.merge.diy.mixer.ui.v2.MainActivity) break;
            Intent next = null;
            // There are at most 30 rounds. Each idles the main looper for one second of
            // Robolectric time so delayed posts can run, and the short real sleep lets background
            // threads post back.
            for (int second = 0; second < 30 && next == null; second++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(20);
                // getNextStartedActivity returns the next intent the screen started and consumes
                // it, or returns null when there is none.
                next = Shadows.shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) break;
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(nextClass, next).create().start().resume().get();
        }
    }

    private static void write(Activity screen) throws Exception {
        if (screen instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager();
            // Pending fragment transactions, and one level of each fragment's child transactions,
            // are run so fragments added during create are in the view tree before drawing.
            fragments.executePendingTransactions();
            for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
                fragment.getChildFragmentManager().executePendingTransactions();
            }
        }
        View root = screen.getWindow().getDecorView();
        // EXACTLY specs force a 720 by 1280 size regardless of the decor's own layout params, and
        // layout must follow measure before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode lets draw render real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by the activity's simple class name, so a later visit to the same class
        // overwrites the earlier image.
        File file = new File(dir, screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + file);
    }
}
