/*
 * A Room open-helper delegate for EmojiDatabase_Impl. createAllTables and dropAllTables handle the
 * emoji, emoji_merge and merge_history tables, and onCreate and onOpen pass those events on to the
 * builder callbacks. On open, the database is told first and the callbacks after it, so the
 * callbacks see an already opened database.
 */
package host;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import emoji.merge.diy.mixer.data.local.EmojiDatabase_Impl;

import java.util.List;

/**
 * The open-helper delegate of EmojiDatabase_Impl: creates and drops the three tables and tells the
 * database and its builder callbacks when the file is created and opened.
 */
public final class TaskHost extends RoomOpenHelper.Delegate {
   public final EmojiDatabase_Impl database;

   public TaskHost(EmojiDatabase_Impl database, int version, int kind) {
      super(version);
      this.database = database;
   }

   @Override
   protected void createAllTables(SupportSQLiteDatabase db) {
      // IF NOT EXISTS makes creation harmless when a table is already there.
      db.execSQL("CREATE TABLE IF NOT EXISTS `emoji` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `emoji_merge` (`id` INTEGER NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `f` TEXT NOT NULL, PRIMARY KEY(`id`))");
      // SQLite AUTOINCREMENT assigns merge_history ids and never reuses the id of a deleted row.
      db.execSQL("CREATE TABLE IF NOT EXISTS `merge_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leftEmoji` TEXT NOT NULL, `rightEmoji` TEXT NOT NULL, `merge_id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
   }

   @Override
   protected void dropAllTables(SupportSQLiteDatabase db) {
      // The drop order doesn't matter, because none of the tables declares a foreign key.
      db.execSQL("DROP TABLE IF EXISTS `emoji`");
      db.execSQL("DROP TABLE IF EXISTS `emoji_merge`");
      db.execSQL("DROP TABLE IF EXISTS `merge_history`");
   }

   @Override
   protected void onCreate(SupportSQLiteDatabase db) {
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      // A null callback list means none were added, so nothing is called.
      if (callbacks != null) {
         for (RoomDatabase.Callback callback : callbacks) {
            callback.onCreate(db);
         }
      }
   }

   @Override
   protected void onOpen(SupportSQLiteDatabase db) {
      this.database.onOpened(db);
      List<RoomDatabase.Callback> callbacks = this.database.callbacks();
      if (callbacks != null) {
         for (RoomDatabase.Callback callback : callbacks) {
            callback.onOpen(db);
         }
      }
   }

   @Override
   protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return new RoomOpenHelper.ValidationResult(true, null);
   }
}
