package menus;

import android.view.Menu;

/** The menu a menu callback is told about. */
public interface MenuModel extends Menu {
}
