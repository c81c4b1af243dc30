package w3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.d_2;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import ads.AdPool;
import app.ads.DelayedShowAdCoroutine;
import s6.a_2;

/**
 * The app-open (resume) ad manager: it follows the foreground activity and, when the app comes
 * back to the foreground, shows the app-open ad from adPool unless that activity is excluded or an
 * ad click just sent the user away.
 */
public final class AdManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    public static final AdManager instance = new AdManager();
    public static d_2 revenueListener;
    public static final Set<Class<?>> excludedActivities = new HashSet<>();
    public static AdPool adPool;
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /** Set by an ad click: the return from the advertiser does not show a resume ad. */
    public static boolean paused;

    private AdManager() {
    }

    /** An ad was clicked: skip the next resume ad. */
    public static void pause() {
        paused = true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_START) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null || adPool == null) {
            return;
        }
        if (excludedActivities.contains(activity.getClass())) {
            Log.i("ads_AppOpenAdPool", "onStart: " + activity.getClass().getSimpleName() + " is excluded");
            return;
        }
        if (paused) {
            paused = false;
            return;
        }
        a_2.P(app.ads.AdManager.scope, null, 0, new DelayedShowAdCoroutine(1, null), 3);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }
}
