/*
 * Describes the navigation action from the collection list to the collection detail screen. It
 * carries one history id, which the detail screen reads back through
 * CollectionDetailFragmentArgs.fromBundle.
 */
package app.history.ui;

import android.os.Bundle;

import emoji.merge.diy.mixer.R;

import androidx.navigation.NavDirections;

public final class ActionCollectionFragmentToCollectionDetailFragment implements NavDirections {
    public final int historyId;

    public ActionCollectionFragmentToCollectionDetailFragment(int i) {
        this.historyId = i;
    }

    /**
     * Two directions are equal only when their history ids match, which keeps equals consistent
     * with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionCollectionFragmentToCollectionDetailFragment) && this.historyId == ((ActionCollectionFragmentToCollectionDetailFragment) obj).historyId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_collectionFragment_to_collectionDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "historyId" must match the key CollectionDetailFragmentArgs.fromBundle looks up,
        // or the detail screen throws IllegalArgumentException.
        bundle.putInt("historyId", this.historyId);
        return bundle;
    }

    public final int hashCode() {
        return Integer.hashCode(this.historyId);
    }

    public final String toString() {
        return "ActionCollectionFragmentToCollectionDetailFragment(historyId=" + this.historyId + ")";
    }
}
