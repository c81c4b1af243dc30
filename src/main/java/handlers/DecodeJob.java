/*
 * Holds the cache provider and object pool a decode job was made with; both are fixed at
 * construction.
 */
package handlers;

import pools.ObjectPool;

/** A decode job made by a job factory. */
public final class DecodeJob {
   public final CacheProvider cacheProvider;
   public final ObjectPool pool;

   public DecodeJob(CacheProvider cacheProvider, ObjectPool pool) {
      this.cacheProvider = cacheProvider;
      this.pool = pool;
   }
}
