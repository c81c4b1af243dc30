/*
 * Routes clicks from the word game screen back into its fragment, so one listener class can sit on
 * more than one view with a different action code for each.
 */
package app.gameword.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

/**
 * One listener serves two buttons, chosen by action. Value 0 hands the click to the
 * activity's OnBackPressedDispatcher. Every other value, not only 1, pauses the game.
 */
public final class GameWordClickListener implements View.OnClickListener {
    public final int action;
    public final GameWordFragment fragment;

    public GameWordClickListener(GameWordFragment gameWordFragment, int i) {
        this.action = i;
        this.fragment = gameWordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GameWordFragment gameWordFragment = this.fragment;
                int i2 = GameWordFragment.DEFAULT_INDEX;
                // Fails at once with a Kotlin null-check error if the listener was built with a
                // null fragment, before any activity lookup.
                Intrinsics.checkNotNullParameter(gameWordFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so a click after detach crashes instead of being ignored.
                gameWordFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                GameWordFragment gameWordFragment2 = this.fragment;
                int i4 = GameWordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameWordFragment2, "this$0");
                gameWordFragment2.pauseGame();
                return;
        }
    }
}
