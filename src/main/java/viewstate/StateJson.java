package viewstate;

import org.json.JSONObject;

import viewjson.ViewJson;

/** The JSON of a view rectangle. */
public final class StateJson {
   private StateJson() {
   }

   public static JSONObject create(int x, int y, int width, int height) {
      return ViewJson.rect(x, y, width, height);
   }
}
