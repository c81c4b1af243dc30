/*
 * Per-child copies of the batch's two counters, an atomic state that starts at 0, and a separate
 * monitor object.
 */
package batch;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** A task run as part of a batch. */
public class ChildTask {
   public final AtomicLong primaryCount = new AtomicLong();
   public final AtomicLong secondaryCount = new AtomicLong();
   public final Object lock = new Object();
   public final AtomicInteger state = new AtomicInteger();
}
