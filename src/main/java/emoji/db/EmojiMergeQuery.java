/*
 * Runs one Room query and maps the cursor's id, x, y and f columns into EmojiMerge values. A
 * queryKind of 0 makes call return a list of every row. Every other kind goes through loadMerge,
 * which returns the first row, or null when there is none. The query comes from the caller and is
 * reused on each run; finalize hands it back to Room.
 */
package emoji.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class EmojiMergeQuery implements Callable {
  // 0 loads every row, any other value loads only the first row
  public final int queryKind;

  /**
   * Its target must be the RoomDatabase the query runs against.
   */
  public final CallbackAdapter dao;

  public final RoomSQLiteQuery query;

  public EmojiMergeQuery(CallbackAdapter dao, RoomSQLiteQuery query, int i) {
    this.queryKind = i;
    this.dao = dao;
    this.query = query;
  }

  /**
   * A Room flow calls this again each time the table changes, so the same query object runs many
   * times. It is not released here.
   */
  @Override // java.util.concurrent.Callable
  public final Object call() {
    int i = this.queryKind;
    CallbackAdapter dao = this.dao;
    RoomSQLiteQuery query = this.query;
    switch (i) {
      case 0:
        // The adapter's target must be a RoomDatabase, or the cast throws ClassCastException
        // before any query runs.
        Cursor queryCursor = DBUtil.query((RoomDatabase) dao.target, query, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order in the result
          // does not matter.
          int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "x");
          int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "y");
          int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "f");
          // The list is sized to the row count and filled in cursor order. For example, three rows
          // give a list of three.
          ArrayList arrayList = new ArrayList(queryCursor.getCount());
          while (queryCursor.moveToNext()) {
            // Text columns that are NULL become null, not an empty string.
            arrayList.add(new EmojiMerge(queryCursor.getInt(columnIndex), queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2), queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3), queryCursor.isNull(columnIndex4) ? null : queryCursor.getString(columnIndex4)));
          }
          return arrayList;
        } finally {
          queryCursor.close();
        }
      // Kinds 1 to 3 and any other value all delegate to loadMerge.
      case 1:
        return loadMerge();
      case 2:
        return loadMerge();
      case 3:
        return loadMerge();
      default:
        return loadMerge();
    }
  }

  /**
   * Every branch does the same thing: run the query, map only the first row and return null when
   * the cursor is empty. The shared string starts as null, so a NULL f stays null.
   */
  public final EmojiMerge loadMerge() {
    int i = this.queryKind;
    CallbackAdapter dao = this.dao;
    RoomSQLiteQuery query = this.query;
    String string = null;
    switch (i) {
      case 1:
        Cursor queryCursor = DBUtil.query((RoomDatabase) dao.target, query, false, null);
        try {
          int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
          int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "x");
          int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "y");
          int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "f");
          EmojiMerge emojiMerge = null;
          // moveToFirst is false for an empty result, and any rows after the first are ignored.
          // This suits the random query, which has LIMIT 1.
          if (queryCursor.moveToFirst()) {
            int i2 = queryCursor.getInt(columnIndex);
            String string2 = queryCursor.isNull(columnIndex2) ? null : queryCursor.getString(columnIndex2);
            String string3 = queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3);
            if (!queryCursor.isNull(columnIndex4)) {
              string = queryCursor.getString(columnIndex4);
            }
            emojiMerge = new EmojiMerge(i2, string2, string3, string);
          }
          return emojiMerge;
        } finally {
          queryCursor.close();
        }
      case 2:
        Cursor queryCursor2 = DBUtil.query((RoomDatabase) dao.target, query, false, null);
        try {
          int columnIndex5 = CursorUtil.getColumnIndex(queryCursor2, "id");
          int columnIndex6 = CursorUtil.getColumnIndex(queryCursor2, "x");
          int columnIndex7 = CursorUtil.getColumnIndex(queryCursor2, "y");
          int columnIndex8 = CursorUtil.getColumnIndex(queryCursor2, "f");
          EmojiMerge emojiMerge2 = null;
          if (queryCursor2.moveToFirst()) {
            int i3 = queryCursor2.getInt(columnIndex5);
            String string4 = queryCursor2.isNull(columnIndex6) ? null : queryCursor2.getString(columnIndex6);
            String string5 = queryCursor2.isNull(columnIndex7) ? null : queryCursor2.getString(columnIndex7);
            if (!queryCursor2.isNull(columnIndex8)) {
              string = queryCursor2.getString(columnIndex8);
            }
            emojiMerge2 = new EmojiMerge(i3, string4, string5, string);
          }
          return emojiMerge2;
        } finally {
          queryCursor2.close();
        }
      case 3:
        Cursor queryCursor3 = DBUtil.query((RoomDatabase) dao.target, query, false, null);
        try {
          int columnIndex9 = CursorUtil.getColumnIndex(queryCursor3, "id");
          int columnIndex10 = CursorUtil.getColumnIndex(queryCursor3, "x");
          int columnIndex11 = CursorUtil.getColumnIndex(queryCursor3, "y");
          int columnIndex12 = CursorUtil.getColumnIndex(queryCursor3, "f");
          EmojiMerge emojiMerge3 = null;
          if (queryCursor3.moveToFirst()) {
            int i4 = queryCursor3.getInt(columnIndex9);
            String string6 = queryCursor3.isNull(columnIndex10) ? null : queryCursor3.getString(columnIndex10);
            String string7 = queryCursor3.isNull(columnIndex11) ? null : queryCursor3.getString(columnIndex11);
            if (!queryCursor3.isNull(columnIndex12)) {
              string = queryCursor3.getString(columnIndex12);
            }
            emojiMerge3 = new EmojiMerge(i4, string6, string7, string);
          }
          return emojiMerge3;
        } finally {
          queryCursor3.close();
        }
      default:
        Cursor queryCursor4 = DBUtil.query((RoomDatabase) dao.target, query, false, null);
        try {
          int columnIndex13 = CursorUtil.getColumnIndex(queryCursor4, "id");
          int columnIndex14 = CursorUtil.getColumnIndex(queryCursor4, "x");
          int columnIndex15 = CursorUtil.getColumnIndex(queryCursor4, "y");
          int columnIndex16 = CursorUtil.getColumnIndex(queryCursor4, "f");
          EmojiMerge emojiMerge4 = null;
          if (queryCursor4.moveToFirst()) {
            int i5 = queryCursor4.getInt(columnIndex13);
            String string8 = queryCursor4.isNull(columnIndex14) ? null : queryCursor4.getString(columnIndex14);
            String string9 = queryCursor4.isNull(columnIndex15) ? null : queryCursor4.getString(columnIndex15);
            if (!queryCursor4.isNull(columnIndex16)) {
              string = queryCursor4.getString(columnIndex16);
            }
            emojiMerge4 = new EmojiMerge(i5, string8, string9, string);
          }
          return emojiMerge4;
        } finally {
          queryCursor4.close();
        }
    }
  }

  @Override
  public final void finalize() {
    // Every kind releases the query in the same way, returning it to Room's shared pool; it must
    // not be run after this.
    int i = this.queryKind;
    RoomSQLiteQuery query = this.query;
    switch (i) {
      case 0:
        query.release();
        return;
      case 1:
        query.release();
        return;
      case 2:
        query.release();
        return;
      case 3:
        query.release();
        return;
      default:
        query.release();
        return;
    }
  }
}
