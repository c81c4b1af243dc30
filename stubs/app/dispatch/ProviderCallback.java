package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

import emojicompat.LoadCallback;

/**
 * Stand-in for the callback androidx.emoji2's background loader hands to the font loader (emoji2 is
 * not on the class path): passes the outcome on and shuts the loading pool down.
 */
public class ProviderCallback extends LoadCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public ProviderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
