/*
 * Deep equality of org.json trees. isSame walks one object's keys and hands each value pair to
 * isSameValue, which calls back into isSame for nested objects and walks arrays position by
 * position, so nesting of any depth is compared.
 */
package json;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Deep comparison: the same keys with the same values, in any key order.
     */
    public static boolean isSame(JSONObject a, JSONObject b) {
        // Two nulls are equal; a null and a non-null never are.
        if (a == null || b == null) {
            return a == b;
        }
        // With equal sizes, finding every key of a in b proves b holds no extra keys.
        if (a.length() != b.length()) {
            return false;
        }
        Iterator<String> keys = a.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!b.has(key) || !isSameValue(a.opt(key), b.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isSameValue(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            return isSame((JSONObject) a, (JSONObject) b);
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!isSameValue(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        // Scalars and mismatched kinds fall to equals, so an Integer 1 and a Long 1 count as
        // different.
        return a.equals(b);
    }
}
