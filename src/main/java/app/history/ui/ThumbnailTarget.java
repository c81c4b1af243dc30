/*
 * Glide target for one collection grid cell. A loaded bitmap goes into the holder's icon; a failed
 * load re-requests the item's merge link straight into that icon without disk caching.
 */
package app.history.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;

public final class ThumbnailTarget extends CustomTarget {
    public final HistoryViewHolder holder;
    public final HistoryAdapter adapter;
    /**
     * The position at bind time, used only to find the item in the adapter's list when the load
     * fails.
     */
    public final int position;

    public ThumbnailTarget(HistoryViewHolder historyViewHolder, HistoryAdapter historyAdapter, int i) {
        this.holder = historyViewHolder;
        this.adapter = historyAdapter;
        this.position = i;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast to Bitmap matches the asBitmap request made in HistoryAdapter.onBindViewHolder.
        this.holder.icon.setImageBitmap((Bitmap) obj);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Falls back to loading the merge image from its link.
    @Override
    public final void onLoadFailed(Drawable drawable) {
        HistoryViewHolder historyViewHolder = this.holder;
        Glide.with(historyViewHolder.icon.getContext()).load(((MergeHistoryData) this.adapter.items.get(this.position)).getMergeLink()).diskCacheStrategy(DiskCacheStrategy.NONE).into(historyViewHolder.icon);
    }
}
