package app.dispatch;

import java.util.concurrent.Executor;

import emojicompat.LoadCallback;

/**
 * Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (emoji2 is not
 * on the class path): loads the emoji font metadata on its executor. There is no font provider here,
 * so a load fails.
 */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    /**
     * Calls onFailed synchronously; emoji2 loads on the executor.
     */
    public void load(LoadCallback callback) {
        callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
    }
}
