/*
 * Rebuilds GameWordData objects for Android's Parcelable machinery, and also loads the full word
 * list from a bundled JSON asset. create reads the asset into memory, parses it as an array of
 * objects and turns each object into one GameWordData. A malformed entry stops the whole load.
 */
package creators;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import emoji.merge.diy.mixer.data.model.GameWordData;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameWordCreator implements Parcelable.Creator<GameWordData> {
   @Override
   public GameWordData createFromParcel(Parcel parcel) {
      return new GameWordData(parcel);
   }

   @Override
   public GameWordData[] newArray(int size) {
      return new GameWordData[size];
   }

   /** The word-game entries shipped in assets/data/game_word.json, in file order. */
   public ArrayList<GameWordData> create(Context context) {
      ArrayList<GameWordData> words = new ArrayList<>();
      try (InputStream input = context.getAssets().open("data/game_word.json")) {
         // The buffer is sized from available(), and the loop keeps reading until that many bytes
         // have been filled.
         byte[] bytes = new byte[input.available()];
         int read = 0;
         while (read < bytes.length) {
            read += input.read(bytes, read, bytes.length - read);
         }
         // Each entry needs word, left, right, an int number and an emojis array of strings. A
         // missing key throws JSONException.
         JSONArray entries = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
         for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            ArrayList<String> emojis = new ArrayList<>();
            JSONArray codes = entry.getJSONArray("emojis");
            for (int j = 0; j < codes.length(); j++) {
               emojis.add(codes.getString(j));
            }
            words.add(new GameWordData(entry.getString("word"), entry.getString("left"), entry.getString("right"), entry.getInt("number"), emojis));
         }
      } catch (IOException | JSONException e) {
         // Read and parse failures both surface as one unchecked exception with the cause
         // attached, so callers need no checked handling. The stream is still closed by
         // try-with-resources.
         throw new IllegalStateException("Cannot read the word-game data", e);
      }
      // An empty JSON array gives an empty list.
      return words;
   }
}
