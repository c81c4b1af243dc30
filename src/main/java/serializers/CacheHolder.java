/*
 * Holds one shared SerializersCache, created when the class is first initialised.
 */
package serializers;

public abstract class CacheHolder {
   public static final SerializersCache defaultCache = new SerializersCache();
}
