/*
 * Implements the abstract Room database for three tables: emoji, emoji_merge and merge_history. It
 * supplies the invalidation tracker over those tables and builds the SQLite open helper. A
 * RoomOpenHelper is wired in as the helper's callback, with a TaskHost delegate. It declares no
 * auto-migrations and no type converters, and can wipe all three tables in one transaction. Each
 * DAO is created lazily at most once, using double-checked locking on the instance.
 */
package emoji.merge.diy.mixer.data.local;

import android.content.Context;

import emoji.db.CallbackAdapter;
import emoji.db.CompositeHandler;
import emoji.db.HistoryDao;

import host.TaskHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EmojiDatabase_Impl extends EmojiDatabase {
   public static final int STABILITY = 0;
   public volatile CompositeHandler _emojiDao;
   public volatile CallbackAdapter _mergeDao;
   public volatile HistoryDao _historyDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so the tracker uses the three table names as given, with no shadow
      // tables or views. These names must match the tables cleared in clearAllTables.
      HashMap tableMap = new HashMap(0);
      HashMap viewMap = new HashMap(0);
      return new InvalidationTracker(this, tableMap, viewMap, "emoji", "emoji_merge", "merge_history");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The RoomOpenHelper becomes the SQLite helper's callback: it receives the create, upgrade
      // and open events and forwards them to the TaskHost delegate built from this database.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new TaskHost(this, 1, 1), "e54a4f465a1e98c76dbabc61cd3fd3ee", "5c6be3675be632ebeb6df87a054f885e");
      Context context = config.context;
      // Throws NullPointerException here if the configuration carries no context, before any
      // helper is built.
      Intrinsics.checkNotNullParameter(context, "context");
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build();
      // The factory taken from the configuration picks the concrete helper class. On Android, a
      // null config.name gives an in-memory database.
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No auto-migrations are declared; each call returns a new empty list.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Every DAO maps to an empty list, so none of them requires a type converter.
      HashMap converters = new HashMap();
      converters.put(CompositeHandler.class, Collections.emptyList());
      converters.put(CallbackAdapter.class, Collections.emptyList());
      converters.put(HistoryDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final void clearAllTables() {
      // Room throws here when called on the main thread, unless main-thread queries were allowed
      // on the builder.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         // All three deletes run in one transaction. If any execSQL throws,
         // setTransactionSuccessful is skipped, so endTransaction rolls every delete back.
         super.beginTransaction();
         db.execSQL("DELETE FROM `emoji`");
         db.execSQL("DELETE FROM `emoji_merge`");
         db.execSQL("DELETE FROM `merge_history`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
      }
   }

   @Override
   public final CompositeHandler emojiDao() {
      // Fast path without a lock: the field is volatile, so a DAO published by another thread is
      // seen fully built.
      if (this._emojiDao != null) {
         return this._emojiDao;
      }
      synchronized (this) {
         // Second check under the lock stops two threads that both missed the fast path from
         // creating two instances. The same pattern is used in mergeDao and historyDao.
         if (this._emojiDao == null) {
            this._emojiDao = new CompositeHandler(this, 0);
         }
         return this._emojiDao;
      }
   }

   @Override
   public final CallbackAdapter mergeDao() {
      if (this._mergeDao != null) {
         return this._mergeDao;
      }
      synchronized (this) {
         if (this._mergeDao == null) {
            this._mergeDao = new CallbackAdapter(this, 0);
         }
         return this._mergeDao;
      }
   }

   @Override
   public final HistoryDao historyDao() {
      if (this._historyDao != null) {
         return this._historyDao;
      }
      synchronized (this) {
         if (this._historyDao == null) {
            this._historyDao = new HistoryDao(this, 0);
         }
         return this._historyDao;
      }
   }
}
