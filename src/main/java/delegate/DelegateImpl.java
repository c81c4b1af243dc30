/*
 * Abstract base that declares a menu-close check and a window callback getter for subclasses to
 * supply.
 */
package delegate;

import android.view.Window;

import menus.MenuModel;

/** The activity delegate that owns the menus. */
public abstract class DelegateImpl {
   public abstract void checkCloseMenu(MenuModel menu);

   public abstract Window.Callback getWindowCallback();
}
