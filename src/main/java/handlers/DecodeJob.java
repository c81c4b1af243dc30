package handlers;

import pools.ObjectPool;

/** A decode job made by a job factory. */
public final class WrongAnswerHandler {
   public final CacheProvider cacheProvider;
   public final ObjectPool pool;

   public WrongAnswerHandler(CacheProvider cacheProvider, ObjectPool pool) {
      this.cacheProvider = cacheProvider;
      this.pool = pool;
   }
}
