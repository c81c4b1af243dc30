/*
 * Reads the required history id for the collection detail screen from a navigation bundle. It
 * pairs with ActionCollectionFragmentToCollectionDetailFragment, which writes the id under the
 * same "historyId" key.
 */
package app.history.ui;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CollectionDetailFragmentArgs implements NavArgs {
    public final int historyId;

    public CollectionDetailFragmentArgs(int i) {
        this.historyId = i;
    }

    public static final CollectionDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader before any value is read.
        bundle.setClassLoader(CollectionDetailFragmentArgs.class.getClassLoader());
        // An absent key throws instead of falling back to a default. A present key yields its int,
        // so a stored 7 gives historyId 7.
        if (bundle.containsKey("historyId")) {
            return new CollectionDetailFragmentArgs(bundle.getInt("historyId"));
        }
        throw new IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CollectionDetailFragmentArgs) && this.historyId == ((CollectionDetailFragmentArgs) obj).historyId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.historyId);
    }

    public final String toString() {
        return "CollectionDetailFragmentArgs(historyId=" + this.historyId + ")";
    }
}
