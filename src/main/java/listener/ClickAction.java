/*
 * Subclasses supply perform(); callers hold only this base type.
 */
package listener;

/** A click's work, run through perform(). */
public abstract class ClickAction {
    public abstract void perform();
}
