package app.dispatch;

import android.content.Context;

/**
 * Stand-in for androidx.emoji2 EmojiCompatInitializer.BackgroundDefaultLoader (emoji2 is not on the
 * class path): holds the app context the font config is looked up with.
 */
public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
