/*
 * A single callback that receives the ended child, whose counters it can read.
 */
package batch;

/** Told when a child task ends. */
public interface ChildTaskListener {
   void mergeStats(ChildTask task);
}
