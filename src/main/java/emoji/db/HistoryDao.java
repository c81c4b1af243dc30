/*
 * Reads and writes merge history through Room. The constructor prepares an insertion adapter that
 * binds a MergeHistory's fields to an INSERT statement. getAll and getId each acquire a query on
 * the join of merge_history with emoji_merge and return a Flow. The Flow reruns the query through
 * HistoryQuery whenever either table changes.
 */
package emoji.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import emoji.merge.diy.mixer.data.local.entities.MergeHistory;
import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The merge_history DAO: inserts a saved merge and reads rows back joined with their merge. */
public final class HistoryDao {
   /**
    * An inner join, so a history row whose merge_id matches no emoji_merge row never appears in
    * the results.
    */
   private static final String SELECT_JOINED = "SELECT merge_history.id, merge_history.leftEmoji as leftEmoji, merge_history.rightEmoji as rightEmoji, emoji_merge.id as mergeId, emoji_merge.x as firstEmoji, emoji_merge.y as secondEmoji, emoji_merge.f as folder FROM merge_history INNER JOIN emoji_merge ON merge_history.merge_id = emoji_merge.id";

   public final RoomDatabase database;
   public final EntityInsertionAdapter<MergeHistory> insertionAdapter;

   public HistoryDao(RoomDatabase database, int kind) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<MergeHistory>(database) {
         @Override
         public String createQuery() {
            // OR ABORT makes a duplicate id fail the insert with a constraint error rather than
            // replace the existing row.
            return "INSERT OR ABORT INTO `merge_history` (`id`,`leftEmoji`,`rightEmoji`,`merge_id`,`createdAt`) VALUES (?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, MergeHistory history) {
            // A null id is bound as NULL instead of being unboxed, which would throw a
            // NullPointerException.
            if (history.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, history.getId());
            }
            statement.bindString(2, history.getLeftEmoji());
            statement.bindString(3, history.getRightEmoji());
            statement.bindLong(4, history.getMergeId());
            // createdAt is stored as the long from getTime(), so reading it back needs the reverse
            // conversion.
            statement.bindLong(5, history.getCreatedAt().getTime());
         }
      };
   }

   public Flow<List<MergeHistoryData>> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(SELECT_JOINED, 0);
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"merge_history", "emoji_merge"}, new HistoryQuery(this, query, 0));
   }

   public Flow<MergeHistoryData> getId(int id) {
      // The second argument to acquire is the number of bind arguments, matching the single
      // placeholder that the next line binds to id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(SELECT_JOINED + " WHERE merge_history.id = ?", 1);
      query.bindLong(1, id);
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"merge_history", "emoji_merge"}, new HistoryQuery(this, query, 1));
   }
}
