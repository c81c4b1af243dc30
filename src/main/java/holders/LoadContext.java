/*
 * A mutable holder of one load's cache, request and ad, all public and untyped.
 */
package holders;

/** The cache, request and ad of one load. */
public final class LoadContext {
   public Object cache;
   public Object request;
   public Object ad;
}
