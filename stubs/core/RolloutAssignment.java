package core;

/**
 * Stand-in for a Firebase Crashlytics report model (obfuscated): one remote-config rollout
 * assignment.
 */
public final class RolloutAssignment {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final Long templateVersion;

    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, Long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
