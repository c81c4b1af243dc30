/*
 * Loops the activity's home music: when playback completes, it seeks the activity's current
 * mediaPlayer back to zero and starts it again. It reads the field each time, ignoring the
 * callback's argument, so a player already cleared in onDestroy is skipped.
 */
package app.startup;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundActivity activity;

    public LoopingCompletionListener(SoundActivity soundActivity) {
        this.activity = soundActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SoundActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MediaPlayer mediaPlayer2 = activity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.seekTo(0);
        }
        MediaPlayer mediaPlayer3 = activity.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.start();
        }
    }
}
