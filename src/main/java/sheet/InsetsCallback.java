package sheet;

import android.view.View;

import insets.InsetsSnapshot;

/** Keeps a bottom sheet clear of the window insets. */
public final class InsetsCallback extends SheetCallback {
   public final View container;
   public final InsetsSnapshot insets;

   public InsetsCallback(View container, InsetsSnapshot insets) {
      this.container = container;
      this.insets = insets;
   }

   @Override
   public void onStateChanged(View bottomSheet, int newState) {
   }

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
   }
}
