package app.mix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import launchers.CoroutineLauncher;
import scheduling.MainDispatchers;
import targets.ImageLoadTarget;
import transitions.ImageTransition;
import viewmodels.ViewModelScopes;

/**
 * Receives the decoded bitmap and launches SaveBitmapToCacheCoroutine on the IO dispatcher in the
 * view model's scope. Clearing the view model cancels a pending save.
 */
public final class EmojiImageTarget extends ImageLoadTarget {
   public final EmojiMixViewModel viewModel;
   public final Context context;
   public final String name;

   public EmojiImageTarget(EmojiMixViewModel viewModel, Context context, String name) {
      this.viewModel = viewModel;
      this.context = context;
      this.name = name;
   }

   @Override
   public final void onCleared(Drawable drawable) {
   }

   @Override
   public final void onReady(Object object, ImageTransition transition) {
      // The request must decode to a Bitmap. Any other resource type throws ClassCastException
      // here.
      Bitmap bitmap = (Bitmap)object;
      CoroutineLauncher.launch(ViewModelScopes.scope(this.viewModel), MainDispatchers.IO, 0, new SaveBitmapToCacheCoroutine(this.context, this.name, bitmap, null), 2);
   }
}
