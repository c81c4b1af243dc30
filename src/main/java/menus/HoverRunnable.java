/*
 * A delayed task of a cascading menu: when run, it first closes the next popup's menu if one is
 * set, then opens the item's sub-menu through the menu model.
 */
package menus;

import emoji.db.CallbackAdapter;

/** Opens the hovered item of a cascading menu after the hover delay. */
public final class HoverRunnable implements Runnable {
   public final CallbackAdapter adapter;
   public final PopupInfo next;
   public final MenuEntry item;
   public final MenuModel menu;
   public final int kind;

   public HoverRunnable(CallbackAdapter adapter, PopupInfo next, MenuEntry item, MenuModel menu, int kind) {
      this.adapter = adapter;
      this.next = next;
      this.item = item;
      this.menu = menu;
      this.kind = kind;
   }

   @Override
   public void run() {
      // Either the next popup or its menu may be absent, and then nothing is closed.
      if (this.next != null && this.next.menu != null) {
         this.next.menu.close();
      }
      // Disabled items and items without a sub-menu are skipped, so only the close happens for
      // them.
      if (this.item.isEnabled() && this.item.hasSubMenu()) {
         this.menu.performIdentifierAction(this.item.getItemId(), 0);
      }
   }
}
