package emojicompat;

/**
 * Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback (emoji2 is not on the class
 * path): told when the emoji metadata has loaded or failed.
 */
public abstract class LoadCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
