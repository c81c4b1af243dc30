/*
 * Coroutine body that starts a Glide bitmap load from an image source and hands the result to an
 * EmojiImageTarget, which saves the decoded bitmap to the cache under the given name. The body
 * only enqueues the request and returns. Glide later delivers the bitmap to the target, which
 * launches the save in the view model's scope.
 */
package app.mix;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadEmojiImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String imageSource;
    public final EmojiMixViewModel viewModel;
    public final String name;

    public LoadEmojiImageCoroutine(Context context, String imageSource, EmojiMixViewModel emojiMixViewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.imageSource = imageSource;
        this.viewModel = emojiMixViewModel;
        this.name = name;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEmojiImageCoroutine(this.context, this.imageSource, this.viewModel, this.name, continuation);
    }

    /**
     * Runs a new instance's body at once; since the body only enqueues the request, the caller
     * gets Unit before the image arrives.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadEmojiImageCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        Context context = this.context;
        // asBitmap is required because EmojiImageTarget casts the result to Bitmap;
        // DiskCacheStrategy.ALL keeps both the source and the decoded data on disk, and
        // dontAnimate skips transitions.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap()
                .load(this.imageSource).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        // A new target is built for each run, carrying this run's name, so each load is saved
        // under its own file name.
        request.into(new EmojiImageTarget(this.viewModel, context, this.name));
        return Unit.INSTANCE;
    }
}
