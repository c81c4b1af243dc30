package support;

/** A font with its style. */
public final class FontEntry {
   public boolean italic;
   public int weight;
}
