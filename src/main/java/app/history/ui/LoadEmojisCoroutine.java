/*
 * Fills the detail screen's three images for one history entry. The merged image loads from the
 * given file through a DetailImageTarget; the left and right source emojis load from drawable
 * resources found by name. invokeSuspend only starts Glide requests and returns, so the images
 * arrive later through Glide's callbacks. It needs an attached fragment and a non-null binding
 * when it runs.
 */
package app.history.ui;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;

import java.io.File;

import databinding.CollectionDetailBinding;
import m8.b_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadEmojisCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * data and file are captured at construction and carried into each new instance by create.
     */
    public final MergeHistoryData $data;
    public final File $file;
    public final CollectionDetailFragment fragment;

    public LoadEmojisCoroutine(CollectionDetailFragment collectionDetailFragment, File file, MergeHistoryData mergeHistoryData, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionDetailFragment;
        this.$file = file;
        this.$data = mergeHistoryData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadEmojisCoroutine(this.fragment, this.$file, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadEmojisCoroutine loadEmojisCoroutine = (LoadEmojisCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadEmojisCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        // The local file is cached on disk with ALL; if it fails, DetailImageTarget loads the
        // merge link instead.
        RequestBuilder<Bitmap> request = Glide.with(collectionDetailFragment.requireActivity()).asBitmap().load(this.$file).diskCacheStrategy(DiskCacheStrategy.ALL);
        MergeHistoryData data = this.$data;
        request.into(new DetailImageTarget(collectionDetailFragment, data));
        // Emoji drawables are looked up by name at runtime.
        int leftIdentifier = collectionDetailFragment.getResources()
                .getIdentifier(b_2.h(data.getLeftEmoji()), "drawable",
                collectionDetailFragment.requireActivity().getPackageName());
        // The resource id is boxed as an Integer so Glide treats it as a drawable resource rather
        // than a path or URL.
        RequestBuilder leftRequest = Glide.with(collectionDetailFragment.requireActivity()).load(new Integer(leftIdentifier));
        // The binding is read again for each view and asserted non-null every time.
        CollectionDetailBinding leftBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
        Intrinsics.checkNotNull(leftBinding);
        leftRequest.into(leftBinding.icLeft);
        // Same lookup as the left side, applied to the right emoji's name.
        int rightIdentifier = collectionDetailFragment.getResources()
                .getIdentifier(b_2.h(data.getRightEmoji()), "drawable",
                collectionDetailFragment.requireActivity().getPackageName());
        RequestBuilder rightRequest = Glide.with(collectionDetailFragment.requireActivity()).load(new Integer(rightIdentifier));
        CollectionDetailBinding rightBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
        Intrinsics.checkNotNull(rightBinding);
        rightRequest.into(rightBinding.icRight);
        return Unit.INSTANCE;
    }
}
