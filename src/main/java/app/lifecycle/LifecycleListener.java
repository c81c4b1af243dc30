/*
 * Callback set for destroy, start and stop events, with no arguments.
 */
package app.lifecycle;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
