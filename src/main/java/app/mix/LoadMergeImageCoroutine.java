package app.mix;

import kotlin.coroutines.Continuation;
import bindings.FragmentEmojiMixResultBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import diskcache.DiskCachePolicy;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Loads the merged image into the result screen's result image view. create builds a fresh
 * instance with the same fragment and image source and ignores its first argument.
 */
public final class LoadMergeImageCoroutine extends SuspendLambda implements Function2 {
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

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadMergeImageCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixResultFragment fragment = this.fragment;
        com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.g(fragment.requireActivity())
                .l(this.imageSource).d(DiskCachePolicy.DEFAULT)).n();
        int instanceCount = EmojiMixResultFragment.instanceCount;
        FragmentEmojiMixResultBinding binding = (FragmentEmojiMixResultBinding) fragment.binding;
        // Throws if fragment.binding is null, so this must run only while the binding is set.
        Intrinsics.checkNotNull(binding);
        // This returns the request's own result, not Unit.
        return request.w(binding.resultImage);
    }
}
