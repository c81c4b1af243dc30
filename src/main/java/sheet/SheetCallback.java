package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom-sheet callback. */
public abstract class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
}
