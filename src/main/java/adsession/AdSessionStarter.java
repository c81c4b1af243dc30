/*
 * Exposes a static start hook that takes the starter instance.
 */
package adsession;

/**
 * Starts an ad session when TaskRunnable kind 12 runs.
 */
public final class AdSessionStarter {
    public static void start(AdSessionStarter starter) {
    }
}
