/*
 * Handles clicks on the game-add result screen, choosing behaviour from the action code given at
 * construction. Code 0 routes the player onward, either straight through navigation or by first
 * showing the game interstitial with a GameAddAdCallback. Any other code hands a new
 * MixEmojiContinuation for the same fragment to a helper, together with the fragment's lifecycle
 * scope and the IO dispatcher.
 */
package app.game;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import ads.interstitial.InterstitialAdPool;
import app.ads3.AdConfig;
import databinding.ResultBinding;
import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment;
import kotlinx.coroutines.Dispatchers;
import settings.AppPreferences;

public final class ResultButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the next step, any other value for the emoji mix.
     */
    public final int action;
    public final GameAddResultFragment fragment;

    public ResultButtonClickListener(
            GameAddResultFragment fragment,
            int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GameAddResultFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // After a loss, a set interstitial preference shows the ad with callback code 0;
                // otherwise the screen navigates to the add game with the current emojiMerge,
                // failing with UninitializedPropertyAccessException when it is null.
                if (!fragment.isWin()) {
                    if (AppPreferences.isIntersCollectionSecond()) {
                        InterstitialAdPool gameInterstitial = AdConfig.gameInterstitial;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        gameInterstitial.showAds(activity, true, new GameAddAdCallback(fragment, 0));
                    } else {
                        EmojiMerge emojiMerge = fragment.emojiMerge;
                        if (emojiMerge != null) {
                            fragment.navigateToResult(new ToGameAddFragmentAction(emojiMerge));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("emojiMerge");
                            throw null;
                        }
                    }
                } else {
                    ResultBinding binding = (ResultBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // After a win the route depends on the button's visible text: when it equals
                    // the get_reward string the reward screen opens, so changing that label
                    // elsewhere changes where this click goes.
                    if (Intrinsics.areEqual(binding.tvNext.getText().toString(), fragment.getResources().getString(R.string.get_reward))) {
                        fragment.navigateToResult(new ToGameRewardFragmentAction());
                    } else if (AppPreferences.isIntersCollectionSecond()) {
                        InterstitialAdPool gameInterstitial = AdConfig.gameInterstitial;
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        gameInterstitial.showAds(activity, true, new GameAddAdCallback(fragment, 1));
                    } else {
                        // Unlike the loss path, this navigation carries no merge and passes null
                        // as emojiMerge.
                        fragment.navigateToResult(new ToGameAddFragmentAction(null));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                s6.a_2.P(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), 0, new MixEmojiContinuation(fragment, null), 2);
                return;
        }
    }
}
