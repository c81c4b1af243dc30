/*
 * A memoizing wrapper around a provider. The first get() calls the inner provider under a lock,
 * and every later get() returns the stored result.
 */
package g7;

/**
 * Wraps a provider so its part is built once, on the first get(), and kept.
 */
public final class a_2 implements td.a_2 {
    /**
     * A private sentinel marks "not built yet", so a null result is still stored and is never
     * rebuilt.
     */
    private static final Object UNSET = new Object();
    private volatile td.a_2 provider;
    private volatile Object instance = UNSET;

    private a_2(td.a_2 provider) {
        this.provider = provider;
    }

    public static td.a_2 a(td.a_2 provider) {
        // An already wrapped provider is returned as it is, so wrapping twice adds no extra layer.
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
