/*
 * Holds the mix screen's state: the two picked emojis, the current selection, a side-selection
 * flow and a rating-prompt flag. It also builds Room flows that query the emoji_merge table. The
 * static finders need only an activity to reach the database, while findCurrentMerge reads
 * firstEmoji and secondEmoji, so both must be set before it yields a real query. saveMergeHistory
 * launches its work in viewModelScope on the IO dispatcher.
 */
package app.mix;

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import buffers.Buffer;

import emoji.db.CallbackAdapter;
import emoji.db.EmojiMergeQuery;
import emoji.merge.diy.mixer.data.local.EmojiDatabase;
import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EmojiMixViewModel extends ViewModel {
   /**
    * Each underscore flow and its state field are the same object, so a value set through
    * setRatingPrompt or setSideSelection is seen by any collector of the state field.
    */
   public final MutableStateFlow _ratingPrompt;
   public final MutableStateFlow _sideSelection;
   public final Buffer buffer = new Buffer(22);
   public Emoji firstEmoji;
   public final MutableStateFlow ratingPromptState;
   public Emoji secondEmoji;
   /**
    * Emoji of the side being worked on; the reset and apply-second coroutines set it to firstEmoji
    * or secondEmoji.
    */
   public Emoji selectedEmoji;
   public final MutableStateFlow sideSelectionState;

   public EmojiMixViewModel() {
      // The side selection starts on LEFT and the rating prompt starts off.
      MutableStateFlow sideSelection = StateFlowKt.MutableStateFlow(SwipeDirection.LEFT);
      this._sideSelection = sideSelection;
      this.sideSelectionState = sideSelection;
      MutableStateFlow ratingPrompt = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this._ratingPrompt = ratingPrompt;
      this.ratingPromptState = ratingPrompt;
   }

   public static Flow<Emoji> findEmojiByCode(FragmentActivity activity, String code) {
      Object lock = EmojiDatabase.lock;
      return EmojiDatabaseProvider.getInstance(activity).emojiDao().findEmojiByCode(code);
   }

   public static Flow<EmojiMerge> findMergesWithEmoji(FragmentActivity activity, Emoji emoji) {
      Object lock = EmojiDatabase.lock;
      CallbackAdapter mergeDao = EmojiDatabaseProvider.getInstance(activity).mergeDao();
      String code = emoji.getCode();
      // Both placeholders take the same code, so a merge matches whether the emoji sits in column
      // x or y; ORDER BY RANDOM() LIMIT 1 yields at most one such row, chosen at random.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * from emoji_merge WHERE x =? OR y =?) ORDER BY RANDOM() LIMIT 1", 2);
      // A null code is bound as SQL NULL, and because NULL = NULL is not true in SQL, the query
      // then matches no rows.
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
      RoomDatabase database = (RoomDatabase)mergeDao.target;
      EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 4);
      String[] tables = {"emoji_merge"};
      // With emoji_merge as the watched table, the flow re-runs the query and emits again whenever
      // that table changes; false runs the query outside a transaction.
      return CoroutinesRoom.createFlow(database, false, tables, mergeQuery);
   }

   public static Flow<EmojiMerge> findRandomMerge(FragmentActivity activity) {
      Object lock = EmojiDatabase.lock;
      CallbackAdapter mergeDao = EmojiDatabaseProvider.getInstance(activity).mergeDao();
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji_merge ORDER BY RANDOM() LIMIT 1", 0);
      RoomDatabase database = (RoomDatabase)mergeDao.target;
      EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 3);
      String[] tables = {"emoji_merge"};
      return CoroutinesRoom.createFlow(database, false, tables, mergeQuery);
   }

   public final Flow<EmojiMerge> findCurrentMerge(FragmentActivity activity) {
      // Without both emojis there is no pair to look up, so a flow holding null is returned in
      // place of a query.
      if(this.firstEmoji != null && this.secondEmoji != null) {
         Object lock = EmojiDatabase.lock;
         CallbackAdapter mergeDao = EmojiDatabaseProvider.getInstance(activity).mergeDao();
         Emoji first = this.firstEmoji;
         Intrinsics.checkNotNull(first);
         String code = first.getCode();
         Emoji second = this.secondEmoji;
         Intrinsics.checkNotNull(second);
         String otherCode = second.getCode();
         // The pair is bound in both orders, so a stored merge is found whichever emoji sits in x;
         // with first=A and second=B, the four placeholders get A, B, B, A.
         RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emoji_merge WHERE (x=? AND y=?) OR (x=? AND y=?) LIMIT 1", 4);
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
         RoomDatabase database = (RoomDatabase)mergeDao.target;
         EmojiMergeQuery mergeQuery = new EmojiMergeQuery(mergeDao, query, 1);
         String[] tables = {"emoji_merge"};
         return CoroutinesRoom.createFlow(database, false, tables, mergeQuery);
      }
      return StateFlowKt.MutableStateFlow(null);
   }

   /**
    * Returns at once; the history row is written on the IO dispatcher, and the job is cancelled if
    * the view model is cleared.
    */
   public final void saveMergeHistory(Context context, EmojiMerge emojiMerge) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveMergeHistoryCoroutine(context, emojiMerge, this, null));
   }

   /** The side selection, which the mix screen redraws its slots on. */
   public final MutableStateFlow getFlow() {
      return this.sideSelectionState;
   }

   /**
    * Writes through the private flow, which is the same object exposed as ratingPromptState.
    */
   public final void setRatingPrompt(boolean z) {
      this._ratingPrompt.setValue(z);
   }

   public final void setSideSelection(SwipeDirection swipeDirection) {
      this._sideSelection.setValue(swipeDirection);
   }
}
