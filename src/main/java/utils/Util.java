package utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

/**
 * Main-thread helpers of Glide's util.Util under the name the lifecycle files use.
 */
public final class Util {

    private static volatile Handler mainHandler;

    private Util() {
    }

    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }

    public static <T> List<T> snapshot(Collection<T> collection) {
        return com.bumptech.glide.util.Util.getSnapshot(collection);
    }

    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (Util.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
