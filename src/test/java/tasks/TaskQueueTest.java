/*
 * Checks that tasks queued on ComponentFactory run in order, and that an update whose JSON text
 * equals the last stored state is not sent again until a flush clears it. The holder logs each
 * state it receives, logging a null one as "flush". One registered session, s1, wraps a
 * Robolectric WebView.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;


import app.ui.menu.ComponentFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import registry.SessionRegistry;
import sessions.SessionEntry;
import state.StateHolder;
import views.ViewState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskQueueTest {
    @Test
    public void updatesAndFlushRunInOrder() throws Exception {
        List<Object> sent = new ArrayList<>();
        StateHolder holder = new StateHolder() {
            @Override
            public void setPreviousState(JSONObject state) {
                sent.add(state == null ? "flush" : state.toString());
                super.setPreviousState(state);
            }
        };
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        ViewState view = new ViewState(webView, "v1");
        // Replaces the shared static registry so that it holds only session s1, the tag the
        // updates carry.
        SessionRegistry.instance = new SessionRegistry();
        SessionRegistry.instance.sessions.add(new SessionEntry("s1", view));
        HashSet<String> tags = new HashSet<>();
        tags.add("s1");
        JSONObject payload = new JSONObject("{\"a\":1}");

        ComponentFactory queue = new ComponentFactory(13);
        queue.enqueueTask(new UpdateTask(holder, tags, payload, 1L, 1));
        // Same text, new object: the expected log skips it, so equality is judged by content.
        queue.enqueueTask(new UpdateTask(holder, tags, new JSONObject("{\"a\":1}"), 2L, 1));
        // Expected to pass null, so the last update, equal to the first, is sent again.
        queue.enqueueTask(new FlushTask(holder));
        queue.enqueueTask(new UpdateTask(holder, tags, payload, 3L, 1));
        // Waits at most 200 rounds of 10 ms for the queue to drain, idling the main looper so that
        // posted work runs.
        for (int i = 0; i < 200 && (queue.current != null || !((java.util.ArrayDeque) queue.queue).isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("{\"a\":1}", "flush", "{\"a\":1}"), sent);
        assertEquals(2, view.status);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("omidBridge.setNativeViewHierarchy(\"{\\\"a\\\":1}\",\"v1\")"));
    }
}
