/*
 * Static, mutable holder for a UiModeManager; it stays null until other code assigns it.
 */
package device;

import android.app.UiModeManager;

/** The device services read for measurement. */
public final class DeviceInfo {
   public static UiModeManager uiModeManager;

   private DeviceInfo() {
   }
}
