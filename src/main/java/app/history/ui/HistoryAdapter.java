/*
 * RecyclerView adapter that shows each MergeHistoryData as a thumbnail in the collection grid.
 * Binding a row attaches a ClickHandler of kind 0, which forwards the item id to onItemClick. It
 * then loads the item's temporary file from the images cache folder as a bitmap into a
 * ThumbnailTarget, which falls back to the merge link on failure. The list is stored by reference
 * as given.
 */
package app.history.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    /**
     * Can be null, in which case ClickHandler ignores clicks.
     */
    public final Function1 onItemClick;

    public HistoryAdapter(FragmentActivity activity, List list, CollectionLambda itemClickCallback) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.context = activity;
        this.items = list;
        this.onItemClick = itemClickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");
        MergeHistoryData mergeHistoryData = (MergeHistoryData) this.items.get(i);
        historyViewHolder.icon.setOnClickListener(new ClickHandler(0, this, mergeHistoryData));
        // The images folder under the app cache directory is created on the first bind if it is
        // missing; files in it are named by getNameFileTemp.
        File file = new File(this.context.getCacheDir(), "images");
        if (!file.exists()) {
            file.mkdirs();
        }
        RequestBuilder<Bitmap> request = Glide.with(historyViewHolder.icon.getContext()).asBitmap().load(new File(file, mergeHistoryData.getNameFileTemp())).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The position is passed so the target can look up this item's merge link if the file load
        // fails.
        request.into(new ThumbnailTarget(historyViewHolder, this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collection, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new HistoryViewHolder(view);
    }
}
