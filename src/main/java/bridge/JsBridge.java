/*
 * Builds a javascript: URL that calls one method on the page's omidBridge object and loads it in
 * the WebView; any other target is ignored.
 */
package bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls a method of the measurement script in a session's WebView (on the main thread).
 */
public final class JsBridge {
    public static final JsBridge instance = new JsBridge();

    public void callMethod(Object target, String method, Object... args) {
        if (!(target instanceof WebView)) {
            return;
        }
        StringBuilder script = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append("(");
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(",");
            }
            // Strings become quoted, escaped JSON literals and the rest use String.valueOf, so
            // method start with args ("a", 3) runs omidBridge.start("a",3).
            script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
        }
        script.append(")}");
        ((WebView) target).loadUrl(script.toString());
    }
}
