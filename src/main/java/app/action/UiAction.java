/*
 * Runnable base whose subclasses must supply run.
 */
package app.action;

/** A piece of screen work run at once on the caller's thread. */
public abstract class UiAction implements Runnable {
    @Override
    public abstract void run();
}
