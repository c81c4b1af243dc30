/*
 * Continuation step that passes the resumed result to i_2.s and then returns that same result,
 * without suspending.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.facebook.appevents.i_2;

public final class EventsCoroutine extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        i_2.s(result);
        return result;
    }

    protected EventsCoroutine() {
        super(null);
    }
}
