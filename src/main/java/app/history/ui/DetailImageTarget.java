package app.history.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c9.z0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;

import databinding.CollectionDetailBinding;

/**
 * Puts the merge bitmap decoded from the local file into the detail screen's large image.
 */
public final class DetailImageTarget extends v4.c_2 {
    public final MergeHistoryData data;
    public final CollectionDetailFragment fragment;

    public DetailImageTarget(CollectionDetailFragment collectionDetailFragment, MergeHistoryData mergeHistoryData) {
        this.fragment = collectionDetailFragment;
        this.data = mergeHistoryData;
    }

    @Override
    public final void c(Drawable drawable) {
    }

    // Falls back to loading the merge image from its link.
    @Override
    public final void e(Drawable drawable) {
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        // Skipped once the fragment is detached, since requireActivity would then throw
        // IllegalStateException.
        if (collectionDetailFragment.isAdded()) {
            RequestBuilder request = (RequestBuilder) Glide.with(collectionDetailFragment.requireActivity()).load(this.data.getMergeLink()).d(h4.p_2.b);
            int i = CollectionDetailFragment.initFlag;
            CollectionDetailBinding collectionDetailBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
            z0_2.l(collectionDetailBinding);
            request.into(collectionDetailBinding.imgMerge);
        }
    }

    @Override
    public final void d(Object obj, w4.d_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        int i = CollectionDetailFragment.initFlag;
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        // A result that arrives after the binding is null or the fragment is detached is dropped,
        // not drawn.
        if ((CollectionDetailBinding) collectionDetailFragment.binding != null && collectionDetailFragment.isAdded()) {
            CollectionDetailBinding collectionDetailBinding = (CollectionDetailBinding) collectionDetailFragment.binding;
            z0_2.l(collectionDetailBinding);
            collectionDetailBinding.imgMerge.setImageBitmap(bitmap);
        }
    }
}
