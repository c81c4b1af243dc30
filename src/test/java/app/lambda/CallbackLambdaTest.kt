/*
 * Checks that invoking CallbackLambda with a null throwable passes its element, "pick", to the
 * handler the re.e_2 channel was built with; here that handler only records what it receives.
 */
package app.lambda

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class CallbackLambdaTest {
    @Test
    fun aCancelledReceiveHandsItsElementToTheChannelsHandler() {
        val undelivered = mutableListOf<Any?>()
        val channel = re.e_2 { undelivered.add(it) }

        CallbackLambda("pick", channel, EmptyCoroutineContext, 3).invoke(null as Throwable?)

        assertEquals(listOf<Any?>("pick"), undelivered)
    }
}
