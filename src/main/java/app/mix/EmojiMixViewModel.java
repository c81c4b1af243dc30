package app.mix;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import buffers.Buffer;

import emoji.db.EmojiMergeDao;
import emoji.db.EmojiMergeQuery;
import emoji.merge.diy.mixer.data.local.EmojiDatabase;
import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import flows.FlowSource;
import flows.MutableValueFlow;
import launchers.CoroutineLauncher;
import persistence.SqlDatabase;
import persistence.SqlQuery;
import results.QueryResult;
import kotlin.jvm.internal.Intrinsics;
import runtime.StateFlows;
import scheduling.MainDispatchers;
import storage.DatabaseProvider;
import viewmodels.ViewModelScopes;

/**
 * Holds the two chosen emojis and the selected one, and exposes side selection and the rating
 * prompt as value flows. Each public state field is the same object as its underscore field, so
 * the setters below update what collectors see.
 */
public final class EmojiMixViewModel extends ViewModel {
   public final MutableValueFlow _ratingPrompt;
   public final MutableValueFlow _sideSelection;
   public final Buffer buffer = new Buffer(22);
   public Emoji firstEmoji;
   public final MutableValueFlow ratingPromptState;
   public Emoji secondEmoji;
   public Emoji selectedEmoji;
   public final MutableValueFlow sideSelectionState;

   public EmojiMixViewModel() {
      // Side selection starts at LEFT and the rating prompt starts at false.
      MutableValueFlow sideSelection = StateFlows.create(SwipeDirection.LEFT);
      this._sideSelection = sideSelection;
      this.sideSelectionState = sideSelection;
      MutableValueFlow ratingPrompt = StateFlows.create(Boolean.FALSE);
      this._ratingPrompt = ratingPrompt;
      this.ratingPromptState = ratingPrompt;
      StateFlows.create(Boolean.FALSE);
   }

   /**
    * The activity is used only to get the database instance.
    */
   public static QueryResult findEmojiByCode(FragmentActivity activity, String code) {
      Object lock = EmojiDatabase.lock;
      return DatabaseProvider.getInstance(activity).emojiDao().findByCode(code);
   }

   public static QueryResult findMergesWithEmoji(FragmentActivity activity, Emoji emoji) {
      Object lock = EmojiDatabase.lock;
      EmojiMergeDao mergeDao = DatabaseProvider.getInstance(activity).emojiMergeDao();
      String code = emoji.getCode();
      // Picks one random merge in which the emoji appears as x or y, so both placeholders receive
      // the same code. A null code binds NULL, and "x = NULL" matches no row, so the result is
      // empty.
      SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM (SELECT * from emoji_merge WHERE x =? OR y =?) ORDER BY RANDOM() LIMIT 1");
      if(code == null) {
         query.bindNull(1);
      }
      else {
         query.bindString(1, code);
      }
      if(code == null) {
         query.bindNull(2);
      }
      else {
         query.bindString(2, code);
      }
      SqlDatabase database = (SqlDatabase)mergeDao.database;
      EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 4);
      String[] tables = {"emoji_merge"};
      return com.bumptech.glide.c_2.V(database, tables, mergeQuery);
   }

   public static QueryResult findRandomMerge(FragmentActivity activity) {
      Object lock = EmojiDatabase.lock;
      EmojiMergeDao mergeDao = DatabaseProvider.getInstance(activity).emojiMergeDao();
      // Takes no arguments. ORDER BY RANDOM() sorts the whole table on each run, so the cost grows
      // with the number of merges.
      SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM emoji_merge ORDER BY RANDOM() LIMIT 1");
      SqlDatabase database = (SqlDatabase)mergeDao.database;
      EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 3);
      String[] tables = {"emoji_merge"};
      return com.bumptech.glide.c_2.V(database, tables, mergeQuery);
   }

   public final FlowSource findCurrentMerge(FragmentActivity activity) {
      // If either emoji is missing, this returns a flow holding null instead of running a query.
      if(this.firstEmoji != null && this.secondEmoji != null) {
         Object lock = EmojiDatabase.lock;
         EmojiMergeDao mergeDao = DatabaseProvider.getInstance(activity).emojiMergeDao();
         Emoji first = this.firstEmoji;
         Intrinsics.checkNotNull(first);
         String code = first.getCode();
         Emoji second = this.secondEmoji;
         Intrinsics.checkNotNull(second);
         String otherCode = second.getCode();
         // The lookup ignores order because the arguments are bound as first, second, second,
         // first. Mixing A with B therefore finds a row stored as x=A,y=B or as x=B,y=A.
         SqlQuery query = SqlQuery.acquire(4, "SELECT * FROM emoji_merge WHERE (x=? AND y=?) OR (x=? AND y=?) LIMIT 1");
         if(code == null) {
            query.bindNull(1);
         }
         else {
            query.bindString(1, code);
         }
         if(otherCode == null) {
            query.bindNull(2);
         }
         else {
            query.bindString(2, otherCode);
         }
         if(otherCode == null) {
            query.bindNull(3);
         }
         else {
            query.bindString(3, otherCode);
         }
         if(code == null) {
            query.bindNull(4);
         }
         else {
            query.bindString(4, code);
         }
         SqlDatabase database = (SqlDatabase)mergeDao.database;
         EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 1);
         String[] tables = {"emoji_merge"};
         return com.bumptech.glide.c_2.V(database, tables, mergeQuery);
      }
      return StateFlows.create(null);
   }

   public final void saveMergeHistory(Context context, EmojiMerge emojiMerge) {
      // The insert is not awaited, and it is cancelled if the view model is cleared first.
      CoroutineLauncher.launch(ViewModelScopes.scope(this), MainDispatchers.IO, 0, new SaveMergeHistoryCoroutine(context, emojiMerge, this, null), 2);
   }

   public final void setRatingPrompt(boolean z) {
      this._ratingPrompt.setValue(z);
   }

   public final void setSideSelection(SwipeDirection swipeDirection) {
      this._sideSelection.setValue(swipeDirection);
   }
}
