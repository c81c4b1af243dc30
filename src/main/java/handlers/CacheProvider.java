package handlers;

/** Gives the disk cache to a decode job. */
public interface CacheProvider {
}
