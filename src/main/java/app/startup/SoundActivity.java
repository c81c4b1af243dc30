/*
 * Base activity for screens that bind a layout, apply the saved app language and play sounds.
 * onCreate builds the binding through createBinding, makes the status bar transparent and wires
 * any btnBack or btn_back view to the back dispatcher. The mediaPlayer field holds looping home
 * music: it is paused in onPause, restarted in onResume when music is enabled, and released in
 * onDestroy. playSound creates separate short-lived players that release themselves.
 */
package app.startup;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import emoji.merge.diy.mixer.R;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

import settings.AppPreferences;

public abstract class SoundActivity<T extends views.FragmentBinding> extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    /**
     * Set in onCreate and cleared in onDestroy, so binding is null before creation and after
     * destruction.
     */
    public T binding;

    /**
     * Holds only the home-music player from playHomeMusic; one-off sounds never use it.
     */
    public MediaPlayer mediaPlayer;

    static {
        DEFAULT_FLAG = 0;
    }

    public abstract T createBinding();

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // During the first run, no saved language is applied and the base context passes through
        // unchanged.
        if (AppPreferences.isFirstRun()) {
            super.attachBaseContext(context);
        } else {
            String language = AppPreferences.getLanguage2();
            if (language != null) {
                // The saved value is used directly as a language code, e.g. "fr" gives
                // Locale("fr") with no country.
                Locale locale = new Locale(language);
                Resources currentResources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(currentResources, "getResources(...)");
                Configuration config = currentResources.getConfiguration();
                Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
                int sdkInt = Build.VERSION.SDK_INT;
                LocaleList userLocales = new LocaleList(locale);
                // setDefault also changes the process-wide default list, so locale-aware
                // formatting elsewhere follows the chosen language.
                LocaleList.setDefault(userLocales);
                config.setLocales(userLocales);
                // From API 25, a new configuration context is created; below that, the existing
                // Resources are updated in place.
                if (sdkInt >= 25) {
                    context = context.createConfigurationContext(config);
                    Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
                } else {
                    currentResources.updateConfiguration(config, currentResources.getDisplayMetrics());
                }
                super.attachBaseContext(new localization.LocaleContextWrapper(context));
            } else {
                super.attachBaseContext(context);
            }
        }
    }

    public final boolean isNetworkAvailable() {
        Object systemService = getSystemService("connectivity");
        Intrinsics.checkNotNull(systemService);
        ConnectivityManager cm = (ConnectivityManager) systemService;
        // getActiveNetworkInfo is read once for null and again for its state, so no network or a
        // disconnected one returns false.
        if (cm.getActiveNetworkInfo() != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            Intrinsics.checkNotNull(activeNetwork);
            if (activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plays the one-off asset sound/<str>.mp3, e.g. "pop" becomes sound/pop.mp3. With music off
     * the player is released unstarted and onFinished runs immediately.
     */
    public final void playSound(String str, Function0 onFinished) {
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor fileDescriptor = getAssets().openFd("sound/" + str + ".mp3");
            Intrinsics.checkNotNullExpressionValue(fileDescriptor, "openFd(...)");
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed as soon as setDataSource has taken its offset and
            // length.
            fileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(mediaPlayer, onFinished));
            if (AppPreferences.isMusic()) {
                mediaPlayer.start();
            } else {
                mediaPlayer.release();
                if (onFinished != null) {
                    onFinished.invoke();
                }
            }
        } catch (Throwable e) {
            // Checked failures, such as a missing asset, escape as they are without a throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    public final void playHomeMusic() {
        try {
            // Any previous home player is released first, so repeated calls do not leave an
            // orphaned prepared player.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            this.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor openFd = getAssets().openFd("sound/home.mp3");
            Intrinsics.checkNotNullExpressionValue(openFd, "openFd(...)");
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            openFd.close();
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer3);
            mediaPlayer3.prepare();
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer4);
            // Looping is done by this listener instead of setLooping, and it restarts whichever
            // player the field holds.
            mediaPlayer4.setOnCompletionListener(new LoopingCompletionListener(this));
            // With music off, the player stays prepared but unstarted; onResume starts it if music
            // is enabled by then.
            if (AppPreferences.isMusic()) {
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.start();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = createBinding();
        setContentView(this.binding.getRoot());
        try {
            // Lay out behind a transparent status bar.
            final Window window = getWindow();
            if (window != null) {
                // 67108864 is FLAG_TRANSLUCENT_STATUS, cleared so the colour set below applies;
                // 1280 is LAYOUT_STABLE plus LAYOUT_FULLSCREEN; MIN_VALUE is
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
                window.clearFlags(67108864);
                window.getDecorView().setSystemUiVisibility(1280);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);
            }
        } catch (Throwable ignored) { }
        // Each back-button id is optional; a layout with neither id gets no back handler.
        View view = (ImageView) this.binding.getRoot().findViewById(R.id.btnBack);
        if (view != null) {
            view.setOnClickListener(new BackClickListener(this, 0));
        }
        view = (ImageView) this.binding.getRoot().findViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new BackClickListener(this, 1));
        }
    }

    @Override
    public void onDestroy() {
        // The binding is dropped before super.onDestroy, so its views are not held past
        // destruction.
        this.binding = null;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        this.mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            Intrinsics.checkNotNull(mp);
            // isPlaying is checked first, so a prepared but unstarted player is left alone.
            if (mp.isPlaying()) {
                MediaPlayer ml = this.mediaPlayer;
                Intrinsics.checkNotNull(ml);
                ml.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts the home music whenever music is enabled, including a player that was
        // prepared but never started.
        if (AppPreferences.isMusic()) {
            MediaPlayer mp = this.mediaPlayer;
            if (mp != null) {
                mp.start();
            }
        }

        // The task is posted after a 100 ms delay on every resume, not only the first one.
        new Handler(Looper.getMainLooper()).postDelayed(new app.dispatch2.TaskRunnable(this, 14), 100L);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
