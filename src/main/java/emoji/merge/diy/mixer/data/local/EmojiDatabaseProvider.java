/*
 * Lazily builds the app's single Room database, named emoji_database, with EmojiDataFile as its
 * builder callback, and returns the same instance to every caller.
 */
package emoji.merge.diy.mixer.data.local;

import android.content.Context;

import androidx.room.Room;

import emoji.db.EmojiDataFile;

/** The one database of the app, built on first use under EmojiDatabase.lock. */
public final class EmojiDatabaseProvider {
   private static volatile EmojiDatabase instance;

   private EmojiDatabaseProvider() {
   }

   public static EmojiDatabase getInstance(Context context) {
      // This is the fast path: one volatile read skips the lock once the database exists.
      EmojiDatabase database = instance;
      if (database != null) {
         return database;
      }
      synchronized (EmojiDatabase.lock) {
         if (instance == null) {
            // Building from the application context keeps the database from holding an activity.
            Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, EmojiDatabase.class, "emoji_database")
                    .addCallback(new EmojiDataFile(appContext))
                    .build();
         }
         return instance;
      }
   }
}
