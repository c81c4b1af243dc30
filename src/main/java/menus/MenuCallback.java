/*
 * Implementers learn when a menu closes, and whether all menus close with it, and when a sub-menu
 * opens.
 */
package menus;

/** Told when a menu closes or a sub-menu opens. */
public interface MenuCallback {
   void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

   boolean onSubMenuOpened(MenuModel menu);
}
