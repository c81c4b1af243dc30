/*
 * Contract for reading one object from an android.util.JsonReader stream.
 */
package adapter;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Json parsing interface
 */
public interface JsonDeserializer {
	Object deserialize(JsonReader reader) throws IOException;
}
