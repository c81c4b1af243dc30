/*
 * Runs a prepared Room query against the database held in the handler's target and maps each row
 * read to an Emoji of id, category and code. call picks the result shape by kind: 0 reads every
 * row into a list, any other kind reads only the first row through readFirst. Room calls call each
 * time the flow built by the handler reruns, and the query is released in finalize once the loader
 * is collected.
 */
package emoji.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import emoji.merge.diy.mixer.data.local.entities.Emoji;

import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class EmojiLoader implements Callable {
  // 0 loads every row, any other value loads only the first one
  public final int kind;

  /**
   * Its target must be the RoomDatabase the query runs on.
   */
  public final CompositeHandler handler;

  /**
   * Bound by the handler before construction and released in finalize.
   */
  public final RoomSQLiteQuery query;

  public EmojiLoader(CompositeHandler handler, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.query = query;
  }

  /**
   * Every kind branch is identical: the first row becomes an Emoji, with null for an SQL NULL
   * category or code, and an empty result gives null. Column indices are looked up by name, so a
   * missing column throws before any row is read, and the cursor is closed in finally even then.
   */
  public final Emoji readFirst() {
    int kind = this.kind;
    Emoji emoji = null;
    CompositeHandler handler = this.handler;
    RoomSQLiteQuery query = this.query;
    switch (kind) {
      default: {
        Cursor cursor = DBUtil.query((RoomDatabase) handler.target, query, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          if (cursor.moveToFirst()) {
            emoji = new Emoji(cursor.getInt(idIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex));
          }
          return emoji;
        } finally {
          cursor.close();
        }
      }
      case 2: {
        Cursor cursor = DBUtil.query((RoomDatabase) handler.target, query, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          if (cursor.moveToFirst()) {
            emoji = new Emoji(cursor.getInt(idIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex));
          }
          return emoji;
        } finally {
          cursor.close();
        }
      }
      case 1: {
        Cursor cursor = DBUtil.query((RoomDatabase) handler.target, query, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          if (cursor.moveToFirst()) {
            emoji = new Emoji(cursor.getInt(idIndex), cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex));
          }
          return emoji;
        } finally {
          cursor.close();
        }
      }
    }
  }

  @Override
  public final Object call() {
    CompositeHandler handler = this.handler;
    RoomSQLiteQuery query = this.query;
    switch (this.kind) {
      case 0: {
        Cursor cursor = DBUtil.query((RoomDatabase) handler.target, query, false, null);
        ArrayList<Object> emojis;
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
          int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          // Presized to the row count; moveToNext from the position before the first row visits
          // each row once, so an empty result gives an empty list.
          emojis = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String category;
            String code;
            int id = cursor.getInt(idIndex);
            if (cursor.isNull(categoryIndex)) {
              category = null;
            } else {
              category = cursor.getString(categoryIndex);
            }
            if (cursor.isNull(codeIndex)) {
              code = null;
            } else {
              code = cursor.getString(codeIndex);
            }
            emojis.add(new Emoji(id, category, code));
          }
        } finally {
          cursor.close();
        }
        return emojis;
      }
      case 2:
        return this.readFirst();
      case 1:
        return this.readFirst();
      default:
        return this.readFirst();
    }
  }

  /**
   * Both branches release the query back to Room's shared query pool.
   */
  @Override
  public final void finalize() {
      RoomSQLiteQuery query = this.query;
      int kind = this.kind;
      switch (kind) {
          case 1:
              query.release();
              return;
          default:
              query.release();
              return;
      }
  }
}
