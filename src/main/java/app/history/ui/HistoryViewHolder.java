/*
 * Holds the single image view of a collection grid row, looked up once per inflated row so each
 * bind reuses it.
 */
package app.history.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;

    public HistoryViewHolder(View view) {
        super(view);
        // ic_collection must exist in the item_collection layout, or the null check that follows
        // throws.
        View found = view.findViewById(R.id.ic_collection);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.icon = (ImageView) found;
    }
}
