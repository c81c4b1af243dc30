/*
 * Implements one click listener class for two screens, with kind choosing the behaviour. Kind 0
 * reports a history item's id to the adapter's item callback; any other kind leaves the mix result
 * screen, optionally behind an interstitial. owner and value hold the objects each branch casts,
 * so kind must match the types given to the constructor.
 */
package app.history.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ads3.AdConfig;
import app.startup.SplashAdListener;
import emoji.merge.diy.mixer.data.local.model.MergeHistoryData;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixResultFragment;
import kotlin.jvm.functions.Function1;
import settings.AppPreferences;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is created by HistoryAdapter.onBindViewHolder with the adapter as owner and the
        // bound MergeHistoryData as value.
        switch (this.kind) {
            case 0:
                HistoryAdapter adapter = (HistoryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                MergeHistoryData item = (MergeHistoryData) this.value;
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1 itemClickCallback = adapter.onItemClick;
                // With no callback set, the click is ignored.
                if (itemClickCallback != null) {
                    itemClickCallback.invoke(Integer.valueOf(item.getId()));
                    return;
                }
                return;
            default:
                EmojiMixResultFragment fragment = (EmojiMixResultFragment) this.owner;
                View view2 = (View) this.value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$view");
                // When the preference enables it, the interstitial is shown and the
                // SplashAdListener built with the clicked view and 2 handles what follows;
                // otherwise the back press is dispatched directly.
                if (AppPreferences.isIntersMore()) {
                    AdConfig.moreInterstitial.showAds(fragment.requireActivity(), true, new SplashAdListener(view2, 2));
                    return;
                } else {
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
        }
    }
}
