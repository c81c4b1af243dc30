package videoproxy;

import android.util.SparseArray;

import java.util.Map;

/** Keeps the running preload tasks by bucket. */
public class Preloader {
   public final SparseArray<Map<String, PreloadTask>> tasksByBucket = new SparseArray<>();
}
