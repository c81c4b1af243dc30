package b9;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics internals (obfuscated): the builder of a report thread
 * (name, importance, frames) and the report encoder.
 */
public final class QueryResultSink {
    public final int kind;
    public String b;
    public Integer c;
    public List d;

    public QueryResultSink(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the thread, naming every missing required property.
     */
    public Object e() {
        String missing = "";
        if (b == null) {
            missing = " name";
        }
        if (c == null) {
            missing = missing.concat(" importance");
        }
        if (d == null) {
            missing = missing.concat(" frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return this;
    }

    /**
     * Writes the object's text to the stream.
     */
    public void g(Object obj, OutputStream stream) throws IOException {
        stream.write(String.valueOf(obj).getBytes(Charset.forName("UTF-8")));
    }
}
