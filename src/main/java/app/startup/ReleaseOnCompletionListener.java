/*
 * Cleans up after a one-off sound: on completion it releases the MediaPlayer it was built with,
 * then runs the optional onFinished callback, so callers learn the sound ended only after the
 * player has been freed.
 */
package app.startup;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final Function0 onFinished;

    public ReleaseOnCompletionListener(MediaPlayer mediaPlayer, Function0 onFinished) {
        this.player = mediaPlayer;
        this.onFinished = onFinished;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$mediaPlayer");
        mediaPlayer2.release();
        Function0 onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
