package videoproxy;

/** A video preload task. */
public class PreloadTask {
   public String key;
   public int bucket;

   public int bucket() {
      return this.bucket;
   }
}
