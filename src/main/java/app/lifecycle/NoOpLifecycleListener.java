/*
 * ManagerLifecycle implementation whose destroy, start and stop callbacks all do nothing.
 */
package app.lifecycle;

public final class NoOpLifecycleListener implements ManagerLifecycle {

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
