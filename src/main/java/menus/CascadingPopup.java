/*
 * Holds a Handler, set from outside, and a list of shown PopupInfo entries that starts empty.
 */
package menus;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A popup that shows sub-menus beside each other. */
public class CascadingPopup {
   public Handler handler;
   public final List<PopupInfo> shownMenus = new ArrayList<>();
}
