package videoproxy;

/** Told when a preload task ends. */
public interface TaskListener {
   void afterExecute(PreloadTask task);
}
