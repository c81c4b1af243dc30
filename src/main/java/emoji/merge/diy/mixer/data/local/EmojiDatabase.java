package emoji.merge.diy.mixer.data.local;

import emoji.db.CallbackAdapter;
import emoji.db.CompositeHandler;
import emoji.db.HistoryDao;

import room.RoomDatabase;

public abstract class EmojiDatabase extends RoomDatabase {
   /**
    * Static and volatile, so all threads see the same monitor object once it is assigned.
    */
   public static volatile Object lock = new Object();

   public abstract CompositeHandler emojiDao();

   public abstract CallbackAdapter mergeDao();

   public abstract HistoryDao historyDao();
}
