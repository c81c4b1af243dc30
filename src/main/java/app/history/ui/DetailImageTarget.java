/*
 * Glide target that puts a loaded merge bitmap into the detail screen's main image. When loading
 * fails, it loads the merge link into the same view instead. LoadEmojisCoroutine starts it with
 * the cached file for a history entry, so the link is used only after the local file fails. Both
 * callbacks check that the fragment is still added before touching the binding.
 */
package app.history.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;

import databinding.CollectionDetailBinding;

public final class DetailImageTarget extends CustomTarget {
    /**
     * Used only for its merge link in the failure path.
     */
    public final MergeHistoryData data;
    public final CollectionDetailFragment fragment;

    public DetailImageTarget(CollectionDetailFragment collectionDetailFragment, MergeHistoryData mergeHistoryData) {
        this.fragment = collectionDetailFragment;
        this.data = mergeHistoryData;
    }

    /**
     * Nothing is released here, because the bitmap was set straight on the view and this target
     * keeps no reference to it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Falls back to loading the merge image from its link.
    @Override
    public final void onLoadFailed(Drawable drawable) {
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        if (collectionDetailFragment.isAdded()) {
            // The remote image skips the disk cache and loads directly into the view rather than
            // back through this target, so a second failure does not retry.
            RequestBuilder<Drawable> request = Glide.with(collectionDetailFragment.requireActivity()).load(this.data.getMergeLink()).diskCacheStrategy(DiskCacheStrategy.NONE);
            CollectionDetailBinding collectionDetailBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
            Intrinsics.checkNotNull(collectionDetailBinding);
            request.into(collectionDetailBinding.icEmojiDetail);
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        // The binding is checked as well, because the load can finish after the view is gone.
        if ((CollectionDetailBinding) collectionDetailFragment.binding != null && collectionDetailFragment.isAdded()) {
            CollectionDetailBinding collectionDetailBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
            Intrinsics.checkNotNull(collectionDetailBinding);
            collectionDetailBinding.icEmojiDetail.setImageBitmap(bitmap);
        }
    }
}
