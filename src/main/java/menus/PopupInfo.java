/*
 * A holder whose single menu field may be null, as HoverRunnable checks.
 */
package menus;

/** A menu shown by a cascading popup. */
public final class PopupInfo {
   public MenuModel menu;
}
