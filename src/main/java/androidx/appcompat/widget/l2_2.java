/*
 * Hover listener for menu items; entering gets a MenuEntry, leaving a plain MenuItem.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;

import menus.MenuEntry;
import menus.MenuModel;

/** Told when the pointer enters (q) or leaves (l) a menu item. */
public interface l2_2 {
   void q(MenuModel menu, MenuEntry item);

   void l(MenuModel menu, MenuItem item);
}
