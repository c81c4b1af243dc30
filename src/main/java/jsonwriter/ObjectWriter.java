/*
 * Holds a Writer and the encoder maps and settings it is handed, and writes a value as one JSON
 * string literal.
 */
package jsonwriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

/** Writes one object as JSON. */
public final class ObjectWriter {
   public final Writer writer;
   public final Map typeEncoders;
   public final Map valueEncoders;
   public final Object fallbackEncoder;
   public final boolean flag;

   public ObjectWriter(Writer writer, Map typeEncoders, Map valueEncoders, Object fallbackEncoder, boolean flag) {
      this.writer = writer;
      this.typeEncoders = typeEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.flag = flag;
   }

   public void writeObject(Object value) throws IOException {
      // String.valueOf turns null into the text null, and JSONObject.quote adds quotes and
      // escapes, so 7 is written as "7", a quoted string rather than a number.
      this.writer.write(JSONObject.quote(String.valueOf(value)));
   }

   public void finish() throws IOException {
   }
}
