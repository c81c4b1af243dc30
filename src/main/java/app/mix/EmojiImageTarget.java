/*
 * Glide target that receives a loaded emoji bitmap and hands it to a coroutine in the view model's
 * scope, which writes it to the cache directory under the given name.
 */
package app.mix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EmojiImageTarget extends CustomTarget {
   public final EmojiMixViewModel viewModel;
   public final Context context;
   /**
    * File name the bitmap is saved under inside the cache images folder.
    */
   public final String name;

   public EmojiImageTarget(EmojiMixViewModel viewModel, Context context, String name) {
      this.viewModel = viewModel;
      this.context = context;
      this.name = name;
   }

   /**
    * Nothing from the load is held, so there is nothing to release when Glide clears the target.
    */
   @Override
   public final void onLoadCleared(Drawable drawable) {
   }

   @Override
   public final void onResourceReady(Object object, Transition transition) {
      // The cast holds because the loading coroutine builds the request with asBitmap.
      Bitmap bitmap = (Bitmap)object;
      // The write runs on the IO dispatcher in viewModelScope, so it stays off the main thread
      // Glide calls this on and is cancelled with the view model.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveBitmapToCacheCoroutine(this.context, this.name, bitmap, null));
   }
}
