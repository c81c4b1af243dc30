/*
 * A Loader that only holds the FetcherFactory it is given.
 */
package loader;

/** Loads content uris. */
public final class UriDataLoader implements Loader {
   public final FetcherFactory factory;

   public UriDataLoader(FetcherFactory factory) {
      this.factory = factory;
   }
}
