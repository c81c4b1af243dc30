/*
 * A process-wide singleton that holds the names of enabled features in a set. isEnabled is
 * synchronized, so every lookup reads the set under the instance lock.
 */
package features;

import java.util.HashSet;
import java.util.Set;

/**
 * Feature flags, looked up by name. A flag is off until enabled.
 */
public final class FeatureRegistry {

    private static final FeatureRegistry INSTANCE = new FeatureRegistry();

    private final Set<String> enabled = new HashSet<>();

    private FeatureRegistry() {
    }

    public static FeatureRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isEnabled(String name) {
        return enabled.contains(name);
    }
}
