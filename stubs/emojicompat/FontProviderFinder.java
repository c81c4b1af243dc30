package emojicompat;

import android.content.Context;

import app.dispatch.FontMetadataLoader;

/**
 * Stand-in for androidx.emoji2 DefaultEmojiCompatConfig (emoji2 is not on the class path): finds the
 * downloadable emoji font provider's config. No provider is available here, so find gives null.
 */
public class FontProviderFinder {
    public final FontMetadataLoader loader = new FontMetadataLoader();

    public static FontProviderFinder find(Context context) {
        return null;
    }
}
