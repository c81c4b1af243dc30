/*
 * Runs a Room query on whatever thread calls it and maps each cursor row into a MergeHistoryData
 * built from seven named columns. The kind given at construction sets the shape of the result:
 * kind 0 returns an ArrayList sized to the cursor's row count, and any other kind returns a single
 * object. The query object stays held until this callable is garbage collected, and then it is
 * released.
 */
package emoji.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads history rows joined with their merge: kind 0 every row, any other kind the first or null. */
public final class HistoryQuery implements Callable {
   public final HistoryDao dao;
   public final RoomSQLiteQuery query;
   public final int kind;

   public HistoryQuery(HistoryDao dao, RoomSQLiteQuery query, int kind) {
      this.dao = dao;
      this.query = query;
      this.kind = kind;
   }

   @Override
   public Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
      try {
         // Column indexes are looked up once before the loop, so a missing column throws before
         // any row is read.
         int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int leftEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "leftEmoji");
         int rightEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "rightEmoji");
         int mergeId = CursorUtil.getColumnIndexOrThrow(cursor, "mergeId");
         int firstEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "firstEmoji");
         int secondEmoji = CursorUtil.getColumnIndexOrThrow(cursor, "secondEmoji");
         int folder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
         ArrayList<MergeHistoryData> rows = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            rows.add(new MergeHistoryData(cursor.getInt(id), cursor.getString(leftEmoji), cursor.getString(rightEmoji), cursor.getInt(mergeId), cursor.getString(firstEmoji), cursor.getString(secondEmoji), cursor.getString(folder)));
            // A single-row kind stops after the first row, so the list never holds more than one
            // entry and the rest of the cursor is never read.
            if (this.kind != 0) {
               break;
            }
         }
         if (this.kind != 0) {
            return rows.isEmpty() ? null : rows.get(0);
         }
         return rows;
      } finally {
         cursor.close();
      }
   }

   @Override
   protected void finalize() {
      this.query.release();
   }
}
