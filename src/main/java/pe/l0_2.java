package pe;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under the names the files read. */
public final class l0_2 {
    private l0_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
