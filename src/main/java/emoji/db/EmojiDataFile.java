/*
 * Seeds the database from two asset files inside one transaction when Room first creates the
 * database. read loads each file fully and drops blank lines. Every row is then inserted with a
 * parameterised statement. Any exception skips setTransactionSuccessful, so endTransaction rolls
 * back all inserts.
 */
package emoji.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Fills the emoji and emoji_merge tables from the data files in assets when the database file is
 * first created. Each line is "id,category,code" (data/emoji.csv) or "id,x,y,folder"
 * (data/emoji_merge.csv).
 */
public final class EmojiDataFile extends RoomDatabase.Callback {
   public final Context context;

   public EmojiDataFile(Context context) {
      this.context = context;
   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      db.beginTransaction();
      try {
         for (String[] row : read("data/emoji.csv")) {
            // The id is parsed as an int, so a non-numeric id throws NumberFormatException and
            // aborts the whole seed.
            db.execSQL("INSERT INTO emoji (id, category, code) VALUES (?, ?, ?)", new Object[]{Integer.parseInt(row[0]), row[1], row[2]});
         }
         for (String[] row : read("data/emoji_merge.csv")) {
            // row[3] goes into column f; a line with fewer than four fields throws
            // ArrayIndexOutOfBoundsException.
            db.execSQL("INSERT INTO emoji_merge (id, x, y, f) VALUES (?, ?, ?, ?)", new Object[]{Integer.parseInt(row[0]), row[1], row[2], row[3]});
         }
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   private java.util.List<String[]> read(String asset) {
      java.util.ArrayList<String[]> rows = new java.util.ArrayList<>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(asset), StandardCharsets.UTF_8))) {
         String line;
         while ((line = reader.readLine()) != null) {
            if (!line.trim().isEmpty()) {
               // split drops trailing empty strings, so "7,a," gives two fields, not three, and
               // the insert then fails on row[2]. There is no quoting, so a comma inside a value
               // splits it.
               rows.add(line.trim().split(","));
            }
         }
      } catch (IOException e) {
         throw new IllegalStateException("Cannot read " + asset, e);
      }
      return rows;
   }
}
