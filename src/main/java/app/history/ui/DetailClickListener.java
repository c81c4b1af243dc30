/*
 * Handles clicks on two detail screen buttons, with kind choosing the action. Kind 0 acts as back.
 * Any other kind opens the emoji mix screen, showing the collection interstitial first when the
 * preference enables it.
 */
package app.history.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

import app.ads3.AdConfig;
import app.startup.SplashAdListener;
import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;
import settings.AppPreferences;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectionDetailFragment value;

    public DetailClickListener(CollectionDetailFragment collectionDetailFragment, int i) {
        this.kind = i;
        this.value = collectionDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CollectionDetailFragment fragment = this.value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Going through the dispatcher runs any registered back callbacks, the same as the
                // system back button.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                CollectionDetailFragment fragment2 = this.value;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // When the fragment is no longer added, the click does nothing, because
                // requireActivity would throw.
                if (fragment2.isAdded()) {
                    if (AppPreferences.isIntersCollection()) {
                        // In the interstitial branch, the SplashAdListener built with the fragment
                        // and 1 handles what follows; this branch itself does not call navigateTo.
                        AdConfig.collectionInterstitial.showAds(fragment2.requireActivity(), true, new SplashAdListener(fragment2, 1));
                        return;
                    } else {
                        fragment2.navigateTo(new ActionOnlyNavDirections(R.id.action_collectionDetailFragment_to_emojiMixFragment));
                        return;
                    }
                }
                return;
        }
    }
}
