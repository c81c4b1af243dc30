package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom-sheet dialog. */
public class SheetDialog {
   public SheetCallback insetsCallback;
   public BottomSheetBehavior behavior;
   public View container;
}
