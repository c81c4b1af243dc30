/*
 * One static entry point, called with the loader instance as its argument.
 */
package banner;

/**
 * Loads a banner when TaskRunnable kind 13 runs.
 */
public final class BannerLoader {
    public static void load(BannerLoader loader) {
    }
}
