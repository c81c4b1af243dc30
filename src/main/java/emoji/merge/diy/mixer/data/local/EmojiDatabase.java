package emoji.merge.diy.mixer.data.local;

import emoji.db.CallbackAdapter;
import emoji.db.CompositeHandler;
import emoji.db.HistoryDao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

public abstract class EmojiDatabase extends RoomDatabase {
   /**
    * Static and volatile, so all threads see the same monitor object once it is assigned.
    */
   public static volatile Object lock = new Object();

   public abstract CompositeHandler emojiDao();

   public abstract CallbackAdapter mergeDao();

   public abstract HistoryDao historyDao();

   /**
    * For the open-helper delegate, which lives outside this package: takes the database it opened,
    * and hands it the callbacks given to the builder.
    */
   public final void onOpened(SupportSQLiteDatabase db) {
      mDatabase = db;
      internalInitInvalidationTracker(db);
   }

   public final List<RoomDatabase.Callback> callbacks() {
      return mCallbacks;
   }
}
