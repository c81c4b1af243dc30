/*
 * A static-only holder: the private constructor blocks instances, and load() always returns null,
 * so callers must handle a null Boolean.
 */
package loaders;

/**
 * The flag that app.ads.LoadBooleanCoroutine loads off the main thread. What it reads is not in the
 * code and nothing starts that coroutine, so there is no source to read: load() answers null, "not
 * known", which is the value the coroutine's nullable holder starts with.
 */
public final class BooleanLoader {
    private BooleanLoader() {
    }

    public static Boolean load() {
        return null;
    }
}
