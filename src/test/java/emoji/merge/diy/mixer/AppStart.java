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
import org.robolectric.android.controller.ActivityController;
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
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        Activity screen = controller.get();
        for (int step = 0; step < 4 && screen != null; step++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            write(screen);
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(nextClass, next).setup().get();
        }
    }

    private static void write(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + file);
    }
}
