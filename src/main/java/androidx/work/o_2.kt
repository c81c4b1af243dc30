/*
 * Holds one CompletableFuture, created incomplete, for a job to complete.
 */
package androidx.work

import java.util.concurrent.CompletableFuture

/** A future completed by a job: b is the future handed out. */
class o_2 {
    @JvmField val b = CompletableFuture<Any?>()
}
