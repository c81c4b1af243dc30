/*
 * Tests MultiAdapter, whose constructor number selects its role: 0 reads a native library build
 * id, 1 reads a thread with its frames, 2 reads an object that needs baseAddress, size and name,
 * and 15 acts as a window-insets listener. Robolectric supplies android.util.JsonReader and View
 * on the JVM.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.JsonReader;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiAdapterTest {
    private static Object parse(int kind, String json) throws Exception {
        return new MultiAdapter(kind).deserialize(new JsonReader(new StringReader(json)));
    }

    @Test
    public void parsesBuildIdsAndThreads() throws Exception {
        // The extra key is not a property of the result, so parsing has to skip it without
        // failing.
        c9.BuildIdInfo buildId = (c9.BuildIdInfo) parse(0,
                "{\"libraryName\":\"libapp.so\",\"arch\":\"arm64\",\"buildId\":\"b1\",\"extra\":[1]}");
        assertEquals("arm64", buildId.arch);
        assertEquals("libapp.so", buildId.libraryName);
        assertEquals("b1", buildId.buildId);

        b9.QueryResultSink thread = (b9.QueryResultSink) parse(1,
                "{\"name\":\"main\",\"importance\":4,\"frames\":[{\"pc\":7,\"symbol\":\"run\"}]}");
        // The thread keeps its name in b and its frames in d, so the one frame object here gives
        // size 1.
        assertEquals("main", thread.b);
        assertEquals(1, thread.d.size());
    }

    @Test
    public void namesMissingRequiredProperties() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> parse(0, "{\"arch\":\"x86\"}"));
        // Only arch is given, so the message names both missing properties in a fixed order, each
        // one after a space.
        assertEquals("Missing required properties: libraryName buildId", e.getMessage());
        e = assertThrows(IllegalStateException.class, () -> parse(2, "{\"uuid\":\"YWJj\"}"));
        assertEquals("Missing required properties: baseAddress size name", e.getMessage());
    }

    @Test
    public void insetsListenerClearsPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setPadding(5, 6, 7, 8);
        // Even empty insets make the listener clear the 5, 6, 7, 8 padding and return CONSUMED.
        WindowInsetsCompat result = new MultiAdapter(15).onApplyWindowInsets(view, new WindowInsetsCompat.Builder().build());
        assertSame(WindowInsetsCompat.CONSUMED, result);
        assertEquals(0, view.getPaddingTop() + view.getPaddingLeft() + view.getPaddingRight() + view.getPaddingBottom());
    }
}
