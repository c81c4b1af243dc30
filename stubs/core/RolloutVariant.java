package core;

/**
 * Stand-in for a Firebase Crashlytics report model (obfuscated): the rollout and variant ids of
 * one assignment.
 */
public final class RolloutVariant {
}
