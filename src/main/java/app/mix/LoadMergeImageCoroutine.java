/*
 * Coroutine body that loads a merge result image with Glide straight into the result fragment's
 * icEmoji view. Unlike the emoji loader, it returns the Glide target from invokeSuspend, and
 * invoke passes that value back to the caller instead of Unit.
 */
package app.mix;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import databinding.FragmentEmojiMixResultBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoadMergeImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiMixResultFragment fragment;
    public final String imageSource;

    public LoadMergeImageCoroutine(EmojiMixResultFragment fragment, String imageSource, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.imageSource = imageSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMergeImageCoroutine(this.fragment, this.imageSource, continuation);
    }

    /**
     * Returns whatever invokeSuspend returns, which here is the target Glide wraps the view in.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadMergeImageCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixResultFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the result fragment is attached.
        RequestBuilder<Drawable> request = Glide.with(fragment.requireActivity())
                .load(this.imageSource).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
        // The view binding must be set; checkNotNull throws when it is null, before any request is
        // started.
        FragmentEmojiMixResultBinding binding = (FragmentEmojiMixResultBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        // into both starts the load and returns the target, which becomes the coroutine's result.
        return request.into(binding.icEmoji);
    }
}
