package support;

/** Holds what a new decode job needs. */
public final class JobFactory {
   public Object cacheProvider;
   public Object pool;
}
