/*
 * Bundles many small deferred actions into one Runnable: the constructor stores a target object
 * and an integer kind, and run() switches on kind, casts the target to the type that branch
 * expects and performs that one action. The branches hand work to a serial executor, start a sync,
 * save a string queue to preferences, time out a messaging intent, forward to ad SDK helpers, set
 * up edge-to-edge full-screen windows and finish a result screen. Both fields are final, so every
 * run of one instance repeats the same branch on the same target.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.p_2;

import databinding.ResultBinding;

import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment;

import id.SaveCollectionDialog;

import java.util.ArrayDeque;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import messaging.ServiceIntentHandler;
import messaging.PrefsStringQueue;

import adapter.MultiAdapter;
import adsession.AdSessionStarter;
import banner.BannerLoader;
import app.game.NoOpClickListener;
import jobs.JobRunnable;
import app.startup.SoundActivity;
import sync.SyncClient;
import views.FragmentBinding;
import androidx.work.impl.utils.SerialExecutor;
import id.BaseBindingDialog;

/**
 * Runs one of several deferred actions on the given target, chosen by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 15 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen branch casts to, otherwise run() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, which is the reverse of the field order. For
     * example, new TaskRunnable(fragment, 16) runs the default branch.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                TaskHost taskHost = (TaskHost) this.target;
                // Wraps the same host in a JobRunnable of kind 14 and queues it on the host's
                // executor instead of running it here, so it runs in turn with the other work
                // submitted to that executor.
                JobRunnable job = new JobRunnable(taskHost, 14);
                ((SerialExecutor) taskHost.executor).execute(job);
                return;
            }
            case 1: {
                SyncClient syncClient = (SyncClient) this.target;
                Object lock = SyncClient.LOCK;
                syncClient.sync(false);
                return;
            }
            case 2: {
                PrefsStringQueue prefsStringQueue = (PrefsStringQueue) this.target;
                // Locks the deque itself while it is read and saved, so writers that lock the same
                // deque cannot add or remove entries during the save.
                synchronized (((ArrayDeque) prefsStringQueue.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsStringQueue.preferences).edit();
                    String key = (String) prefsStringQueue.key;
                    // Joins every queued entry, each followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) prefsStringQueue.queue) {
                        builder.append(entry);
                        builder.append((String) prefsStringQueue.separator);
                    }
                    // For example, entries a and b with separator "," are stored as "a,b,", with a
                    // trailing separator. commit() writes to storage synchronously and still runs
                    // inside the lock.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 3: {
                ServiceIntentHandler serviceIntentHandler = (ServiceIntentHandler) this.target;
                // The warning includes the intent action. A null action is printed as "null" by
                // the string concatenation.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + serviceIntentHandler.intent.getAction() + " finishing.");
                // Completes the waiting result with null, so whatever waits on it goes on without
                // a real outcome.
                serviceIntentHandler.result.trySetResult(null);
                return;
            }
            // Kinds 4 to 13 only forward the target to a static helper or listener method of its
            // own type, and the real work happens there.
            case 4:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            case 5:
                BiddingBaseManager.a((BiddingBaseManager) this.target);
                return;
            case 6:
                ShowOperationState.c((ShowOperationState) this.target);
                return;
            case 7:
                BannerView.a((BannerView) this.target);
                return;
            case 8:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 9:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 10:
                p_2.a((p_2) this.target);
                return;
            case 11:
                com.vungle.ads.internal.load.h_2.a((com.vungle.ads.internal.load.h_2) this.target);
                return;
            case 12:
                AdSessionStarter.start((AdSessionStarter) this.target);
                return;
            case 13:
                BannerLoader.load((BannerLoader) this.target);
                return;
            case 14: {
                SoundActivity soundActivity = (SoundActivity) this.target;
                int defaultFlag = SoundActivity.DEFAULT_FLAG;
                // The first status-bar setup is wrapped so that any Throwable it raises is dropped
                // and the window setup below still runs.
                try {
                    Window window = soundActivity.getWindow();
                    if (window != null) {
                        window.clearFlags(67108864);
                        window.getDecorView().setSystemUiVisibility(1280);
                        window.addFlags(Integer.MIN_VALUE);
                        window.setStatusBarColor(0);
                    }
                } catch (Throwable ignored) {
                }
                Window window = soundActivity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    // On every API level the decor stops fitting system windows, so content is
                    // laid out behind the status and navigation bars.
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                } else {
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                }
                // Below API 30 the bars are hidden with the older system UI visibility flags. From
                // API 30 on, a WindowInsetsControllerCompat hides them instead.
                if (sdkInt < 30) {
                    Window window2 = soundActivity.getWindow();
                    window2.clearFlags(67108864);
                    window2.addFlags(Integer.MIN_VALUE);
                    window2.setStatusBarColor(0);
                    window2.getDecorView().setSystemUiVisibility(5890);
                } else {
                    Window window2 = soundActivity.getWindow();
                    View decorView = soundActivity.getWindow().getDecorView();
                    int controllerSdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat windowInsetsControllerCompat;
                    if (controllerSdkInt >= 30) {
                        windowInsetsControllerCompat = new WindowInsetsControllerCompat(window2, decorView);
                    } else if (controllerSdkInt >= 26) {
                        windowInsetsControllerCompat = new WindowInsetsControllerCompat(window2, decorView);
                    } else {
                        windowInsetsControllerCompat = new WindowInsetsControllerCompat(window2, decorView);
                    }
                    // Hides the status bars and the navigation bars in two separate hide calls,
                    // with the system bars behavior set between them.
                    windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars());
                    windowInsetsControllerCompat.setSystemBarsBehavior(2);
                    windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
                }
                FragmentBinding customBinding = soundActivity.binding;
                // The insets listener is attached only when the binding exists. A null binding
                // leaves the root without it, while the bar changes above still apply.
                if (customBinding != null) {
                    View root = customBinding.getRoot();
                    MultiAdapter multiAdapter = new MultiAdapter(15);
                    ViewCompat.setOnApplyWindowInsetsListener(root, multiAdapter);
                }
                return;
            }
            case 15: {
                BaseBindingDialog baseBindingDialog = (BaseBindingDialog) this.target;
                int defaultFlag = BaseBindingDialog.DEFAULT_FLAG;
                // Applies the same window setup as kind 14 to the activity that hosts this dialog.
                // The activity is fetched again for each step instead of being kept in a variable.
                Activity requireActivity = baseBindingDialog.requireActivity();
                try {
                    Window window3 = requireActivity.getWindow();
                    if (window3 != null) {
                        window3.clearFlags(67108864);
                        window3.getDecorView().setSystemUiVisibility(1280);
                        window3.addFlags(Integer.MIN_VALUE);
                        window3.setStatusBarColor(0);
                    }
                } catch (Throwable ignored) {
                }
                Window window4 = baseBindingDialog.requireActivity().getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    WindowCompat.setDecorFitsSystemWindows(window4, false);
                } else {
                    WindowCompat.setDecorFitsSystemWindows(window4, false);
                }
                if (sdkInt < 30) {
                    Window window5 = baseBindingDialog.requireActivity().getWindow();
                    window5.clearFlags(67108864);
                    window5.addFlags(Integer.MIN_VALUE);
                    window5.setStatusBarColor(0);
                    window5.getDecorView().setSystemUiVisibility(5890);
                } else {
                    Window window6 = baseBindingDialog.requireActivity().getWindow();
                    View decorView = baseBindingDialog.requireActivity().getWindow().getDecorView();
                    int controllerSdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat windowInsetsControllerCompat2;
                    if (controllerSdkInt >= 30) {
                        windowInsetsControllerCompat2 = new WindowInsetsControllerCompat(window6, decorView);
                    } else if (controllerSdkInt >= 26) {
                        windowInsetsControllerCompat2 = new WindowInsetsControllerCompat(window6, decorView);
                    } else {
                        windowInsetsControllerCompat2 = new WindowInsetsControllerCompat(window6, decorView);
                    }
                    windowInsetsControllerCompat2.hide(WindowInsetsCompat.Type.statusBars());
                    windowInsetsControllerCompat2.setSystemBarsBehavior(2);
                    windowInsetsControllerCompat2.hide(WindowInsetsCompat.Type.navigationBars());
                }
                baseBindingDialog.getBinding();
                View root = baseBindingDialog.getBinding().getRoot();
                // Passes 16 to the adapter where kind 14 passes 15, then sets it as the insets
                // listener on the dialog's binding root.
                MultiAdapter multiAdapter = new MultiAdapter(16);
                ViewCompat.setOnApplyWindowInsetsListener(root, multiAdapter);
                return;
            }
            // Any kind outside 0 to 15 ends up here, with the target treated as the result
            // fragment.
            default: {
                GameAddResultFragment gameAddResultFragment = (GameAddResultFragment) this.target;
                // Shows the save dialog under the tag "SaveCollectionDialog" on the hosting
                // activity's fragment manager, and only then hides the loading view.
                new SaveCollectionDialog().show(gameAddResultFragment.requireActivity().getSupportFragmentManager(), "SaveCollectionDialog");
                int defaultFlag = GameAddResultFragment.DEFAULT_FLAG;
                ResultBinding resultBinding = (ResultBinding) gameAddResultFragment.binding;
                resultBinding.loadingView.setVisibility(8);
                ResultBinding resultBinding2 = (ResultBinding) gameAddResultFragment.binding;
                NoOpClickListener noOpClickListener = new NoOpClickListener();
                // Setting a click listener also makes the overlay clickable, so taps on its area
                // go to this listener.
                resultBinding2.overlayView.setOnClickListener(noOpClickListener);
                return;
            }
        }
    }
}
