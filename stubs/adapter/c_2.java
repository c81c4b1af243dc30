/*
 * Reads a JSON array into a list through the given deserializer, and reads one stack frame into an
 * insertion-ordered map that must hold pc and symbol; p gives the report's string form.
 */
package adapter;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics' report JSON transform (obfuscated): encodes a report and
 * reads arrays and stack frames.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    public String p(Object report) {
        return String.valueOf(report);
    }

    public static List d(JsonReader reader, JsonDeserializer deserializer) throws IOException {
        ArrayList list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(deserializer.deserialize(reader));
        }
        reader.endArray();
        return list;
    }

    /**
     * Reads one frame (pc, symbol, file, offset, importance); pc and symbol are required.
     */
    public static Object a(JsonReader reader) throws IOException {
        LinkedHashMap frame = new LinkedHashMap();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "pc":
                case "offset":
                    frame.put(name, reader.nextLong());
                    break;
                case "importance":
                    frame.put(name, reader.nextInt());
                    break;
                case "symbol":
                case "file":
                    frame.put(name, reader.nextString());
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        String missing = frame.containsKey("pc") ? "" : " pc";
        if (!frame.containsKey("symbol")) {
            missing = missing.concat(" symbol");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return frame;
    }
}
