package h9;

import android.content.Context;

import androidx.room.Room;

import emoji.db.EmojiDataFile;
import emoji.merge.diy.mixer.data.local.EmojiDatabase;

/** The one database of the app, built on first use under EmojiDatabase.lock. */
public final class a_2 {
   private static volatile EmojiDatabase instance;

   private a_2() {
   }

   public static EmojiDatabase j(Context context) {
      EmojiDatabase database = instance;
      if (database != null) {
         return database;
      }
      synchronized (EmojiDatabase.lock) {
         if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, EmojiDatabase.class, "emoji_database")
                    .addCallback(new EmojiDataFile(appContext))
                    .build();
         }
         return instance;
      }
   }
}
