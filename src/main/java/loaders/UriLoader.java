/*
 * A DataLoader that only holds the UriFetcherSource it is given.
 */
package loaders;

/** Loads content uris. */
public final class UriLoader implements DataLoader {
   public final UriFetcherSource source;

   public UriLoader(UriFetcherSource source) {
      this.source = source;
   }
}
