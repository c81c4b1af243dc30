/*
 * The two atomic counters let several threads add to the totals without a lock. result() returns
 * the task itself unless a subclass overrides it, and listener is set from outside.
 */
package batch;

import java.util.concurrent.atomic.AtomicLong;

/** A batch of child tasks with their summed counts. */
public class BatchTask {
   public final AtomicLong primaryCount = new AtomicLong();
   public final AtomicLong secondaryCount = new AtomicLong();
   public Listener listener;

   public Object result() {
      return this;
   }

   public interface Listener {
      void onFinished(Object result, Throwable error);
   }
}
