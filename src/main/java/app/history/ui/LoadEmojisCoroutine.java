package app.history.ui;

import c9.z0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;

import java.io.File;

import databinding.CollectionDetailBinding;
import emojis.EmojiNames;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Fills the detail screen: the merge image from the local file, with DetailImageTarget falling
 * back to the link, then the two source emojis as drawables.
 */
public final class LoadEmojisCoroutine extends ae.g_2 implements ge.p_2 {
    public final MergeHistoryData $data;
    public final File $file;
    public final CollectionDetailFragment fragment;

    public LoadEmojisCoroutine(CollectionDetailFragment collectionDetailFragment, File file, MergeHistoryData mergeHistoryData, yd.f_2 continuation) {
        super(2, continuation);
        this.fragment = collectionDetailFragment;
        this.$file = file;
        this.$data = mergeHistoryData;
    }

    @Override
    public final yd.f_2 create(Object obj, yd.f_2 continuation) {
        return new LoadEmojisCoroutine(this.fragment, this.$file, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadEmojisCoroutine loadEmojisCoroutine = (LoadEmojisCoroutine) create((CoroutineScope) obj, (yd.f_2) obj2);
        Unit unit = Unit.INSTANCE;
        loadEmojisCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zd.a_2 coroutineSingletons = zd.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(collectionDetailFragment.requireActivity()).i().load(this.$file).d(h4.p_2.a)).n();
        MergeHistoryData data = this.$data;
        request.x(new DetailImageTarget(collectionDetailFragment, data), request);
        // Emoji drawables are looked up by name at runtime.
        int leftIdentifier = collectionDetailFragment.getResources()
                .getIdentifier("emoji_".concat(EmojiNames.toResourceName(data.getLeftEmoji())), "drawable",
                collectionDetailFragment.requireActivity().getPackageName());
        // getIdentifier returns 0 when no drawable has the built name, so an emoji without a
        // matching emoji_ drawable passes id 0, which names no resource.
        RequestBuilder leftRequest = Glide.with(collectionDetailFragment.requireActivity()).load(new Integer(leftIdentifier));
        int i = CollectionDetailFragment.initFlag;
        // This runs without an isAdded guard, so it must start only while the fragment has an
        // activity and a binding; requireActivity throws IllegalStateException otherwise.
        CollectionDetailBinding leftBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
        z0_2.l(leftBinding);
        leftRequest.into(leftBinding.imgLeft);
        // Same lookup for the right emoji; its drawable must be named emoji_ followed by the
        // converted name.
        int rightIdentifier = collectionDetailFragment.getResources()
                .getIdentifier("emoji_".concat(EmojiNames.toResourceName(data.getRightEmoji())), "drawable",
                collectionDetailFragment.requireActivity().getPackageName());
        RequestBuilder rightRequest = Glide.with(collectionDetailFragment.requireActivity()).load(new Integer(rightIdentifier));
        CollectionDetailBinding rightBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
        z0_2.l(rightBinding);
        rightRequest.into(rightBinding.imgRight);
        return Unit.INSTANCE;
    }
}
