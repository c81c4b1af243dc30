package ue;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher under the name the files read. */
public final class r_2 {
    private r_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
