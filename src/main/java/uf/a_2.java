package uf;

import java.util.concurrent.Executors;

/**
 * Default executor of the event transport: one background thread.
 */
public final class a_2 {
    public static final td.a_2 a = Executors::newSingleThreadExecutor;
}
