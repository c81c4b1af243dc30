/*
 * worker is the shared IO dispatcher, whose threads may block.
 */
package concurrency

import kotlinx.coroutines.Dispatchers

/** The dispatchers the ads code names: worker runs blocking work off the main thread. */
object MainDispatchers {
    val worker = Dispatchers.IO
}
