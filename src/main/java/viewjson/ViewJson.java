package viewjson;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON of a view rectangle. */
public final class ViewJson {
   private ViewJson() {
   }

   public static JSONObject rect(int x, int y, int width, int height) {
      JSONObject json = new JSONObject();
      try {
         json.put("x", x);
         json.put("y", y);
         json.put("width", width);
         json.put("height", height);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      return json;
   }
}
