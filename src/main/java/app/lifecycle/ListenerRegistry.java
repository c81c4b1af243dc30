/*
 * Adds LifecycleListener instances to a registry and removes them.
 */
package app.lifecycle;

public interface ListenerRegistry {
    void addListener(LifecycleListener listener);
    void removeListener(LifecycleListener listener);
}
